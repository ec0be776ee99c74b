/* Stand-in for LWUIT (served by no registry): see README. Holds the theme props last set. */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {
    private static UIManager instancia = new UIManager();
    private Hashtable props = new Hashtable();

    public static UIManager getInstance(){
        return instancia;
    }
    public void setThemeProps(Hashtable props){
        this.props = props;
    }
    public Hashtable getThemeProps(){
        return props;
    }
}
