/* Stand-in for LWUIT (served by no registry): see README. show() prints the dialog and returns,
 * as if its timeout had ended it; the form beneath then comes back. */
package com.sun.lwuit;

public class Dialog extends Form {
    public static final int TYPE_ERROR = 1;

    public Dialog(String titulo){
        super(titulo);
    }
    public void setTimeout(long tempo){
    }
    public void setDialogType(int tipo){
    }
    public void show(){
        Display.getInstance().mostraDialogo(this);
    }
}
