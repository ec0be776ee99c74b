/* Stand-in for LWUIT (served by no registry): see README. */
package com.sun.lwuit;

public class TextArea extends Component {
    private String texto = "";

    public TextArea(int linhas, int colunas){
    }
    TextArea(){
    }
    public void setEditable(boolean editavel){
    }
    public void setText(String texto){
        this.texto = texto;
    }
    public String getText(){
        return texto;
    }
    String texto(){
        return texto;
    }
}
