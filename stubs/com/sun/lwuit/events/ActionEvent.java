/* Stand-in for LWUIT (served by no registry): see README. */
package com.sun.lwuit.events;

public class ActionEvent {
    private Object fonte;

    public ActionEvent(Object fonte){
        this.fonte = fonte;
    }
    public Object getSource(){
        return fonte;
    }
}
