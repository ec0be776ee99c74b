/* Stand-in for LWUIT (served by no registry): see README. It shows the Vector it was built on,
 * one numbered console row per element. */
package com.sun.lwuit;

import java.util.Vector;

public class List extends Component {
    private Vector itens;
    private int selecionado;

    public List(Vector itens){
        this.itens = itens;
    }
    public void addItem(Object item){
        itens.addElement(item);
    }
    /** A selection past the end of a shorter list falls back to the first row. */
    public int getSelectedIndex(){
        return selecionado < itens.size() ? selecionado : 0;
    }
    void seleciona(int linha){
        selecionado = linha;
    }
    int tamanho(){
        return itens.size();
    }
    String linha(int i){
        return (i == getSelectedIndex() ? "* " : "  ") + itens.elementAt(i);
    }
}
