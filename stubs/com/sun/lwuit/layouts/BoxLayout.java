/* Stand-in for LWUIT (served by no registry): see README. */
package com.sun.lwuit.layouts;

public class BoxLayout extends Layout {
    public static final int Y_AXIS = 2;

    public BoxLayout(int eixo){
    }
}
