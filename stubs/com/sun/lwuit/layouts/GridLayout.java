/* Stand-in for LWUIT (served by no registry): see README. */
package com.sun.lwuit.layouts;

public class GridLayout extends Layout {
    public GridLayout(int linhas, int colunas){
    }
}
