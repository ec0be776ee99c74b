/* Stand-in for LWUIT (served by no registry): see README. It draws nothing; Display's console
 * prints what a component shows instead. */
package com.sun.lwuit;

import com.sun.lwuit.events.FocusListener;
import com.sun.lwuit.plaf.UIManager;

import java.util.Hashtable;
import java.util.Vector;

public class Component {
    public static final int CENTER = 4;

    private boolean visivel = true;
    private Vector ouvintesFoco = new Vector();
    /** The theme props this component took when created or last refreshed. */
    Hashtable tema = UIManager.getInstance().getThemeProps();

    public void setVisible(boolean visivel){
        this.visivel = visivel;
    }
    boolean isVisible(){
        return visivel;
    }
    public void addFocusListener(FocusListener ouvinte){
        ouvintesFoco.addElement(ouvinte);
    }
    void avisaFoco(boolean ganhou){
        for(int i = 0; i < ouvintesFoco.size(); i++){
            FocusListener ouvinte = (FocusListener) ouvintesFoco.elementAt(i);
            if(ganhou) ouvinte.focusGained(this);
            else ouvinte.focusLost(this);
        }
    }
    public void refreshTheme(){
        tema = UIManager.getInstance().getThemeProps();
    }
    /** The text the console prints for this component, null for none. */
    String texto(){
        return null;
    }
}
