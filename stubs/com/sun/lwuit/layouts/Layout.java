/* Stand-in for LWUIT (served by no registry): see README. The console lists components in order, so layouts only name themselves. */
package com.sun.lwuit.layouts;

public abstract class Layout {
}
