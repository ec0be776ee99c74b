/* Stand-in for LWUIT (served by no registry): see README. show() hands the form to Display's
 * console, which prints it. */
package com.sun.lwuit;

import com.sun.lwuit.animations.Transition;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

public class Form extends Container {
    String titulo;
    Vector comandos = new Vector();
    ActionListener ouvinte;

    public Form(){
        this("");
    }
    public Form(String titulo){
        this.titulo = titulo;
    }
    public void setTitle(String titulo){
        this.titulo = titulo;
    }
    public void addCommand(Command cmd){
        if(!comandos.contains(cmd)) comandos.addElement(cmd);
    }
    public void removeCommand(Command cmd){
        comandos.removeElement(cmd);
    }
    public void setCommandListener(ActionListener ouvinte){
        this.ouvinte = ouvinte;
    }
    public void setTransitionOutAnimator(Transition transicao){
    }
    public void show(){
        Display.getInstance().mostra(this);
    }
}
