/* Stand-in for LWUIT (served by no registry): see README. */
package com.sun.lwuit;

import com.sun.lwuit.layouts.Layout;

import java.util.Vector;

public class Container extends Component {
    Vector componentes = new Vector();

    public Container(){
    }
    /**
     * In this stub the layout is ignored here and in setLayout, unlike LWUIT, where it arranges
     * the children.
     */
    public Container(Layout layout){
    }
    public void setLayout(Layout layout){
    }
    public void addComponent(Component cmp){
        componentes.addElement(cmp);
    }
    public void removeComponent(Component cmp){
        componentes.removeElement(cmp);
    }
    public void removeAll(){
        componentes.removeAllElements();
    }
    /** Looks through nested containers too. */
    public boolean contains(Component cmp){
        for(int i = 0; i < componentes.size(); i++){
            Object filho = componentes.elementAt(i);
            if(filho == cmp || (filho instanceof Container && ((Container) filho).contains(cmp))) return true;
        }
        return false;
    }
    public void refreshTheme(){
        super.refreshTheme();
        for(int i = 0; i < componentes.size(); i++){
            ((Component) componentes.elementAt(i)).refreshTheme();
        }
    }
}
