/* Stand-in for LWUIT (served by no registry): see README. The console types into a field with
 * "number text"; the field's value is printed in brackets. */
package com.sun.lwuit;

public class TextField extends TextArea {
    public void setInputMode(String modo){
    }
    public void setUseSoftkeys(boolean usa){
    }
    String texto(){
        return "[" + getText() + "]";
    }
}
