/* Stand-in for LWUIT (served by no registry): see README. The console taps a button by its number. */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

public class Button extends Label {
    private Vector ouvintes = new Vector();

    public Button(String texto){
        setText(texto);
    }
    public Button(String texto, Image icone){
        this(texto);
        setIcon(icone);
    }
    public void setRolloverIcon(Image icone){
    }
    public void setPressedIcon(Image icone){
    }
    public void addActionListener(ActionListener ouvinte){
        ouvintes.addElement(ouvinte);
    }
    void toca(){
        for(int i = 0; i < ouvintes.size(); i++){
            ((ActionListener) ouvintes.elementAt(i)).actionPerformed(new ActionEvent(this));
        }
    }
}
