/* Stand-in for LWUIT (served by no registry): see README. Icons and alignment are not drawn. */
package com.sun.lwuit;

public class Label extends Component {
    public static final int BOTTOM = 2;

    private String texto = "";

    public void setText(String texto){
        this.texto = texto;
    }
    public void setIcon(Image icone){
    }
    public void setAlignment(int alinhamento){
    }
    public void setTextPosition(int posicao){
    }
    String texto(){
        return texto;
    }
}
