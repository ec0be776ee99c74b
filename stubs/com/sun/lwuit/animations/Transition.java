/* Stand-in for LWUIT (served by no registry): see README. The console draws no animation. */
package com.sun.lwuit.animations;

public abstract class Transition {
}
