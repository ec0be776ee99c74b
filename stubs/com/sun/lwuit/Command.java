/* Stand-in for LWUIT (served by no registry): see README. Commands are equal when their names
 * are (no id is ever given here). */
package com.sun.lwuit;

public class Command {
    private String nome;

    public Command(String nome, Image icone){
        this.nome = nome;
    }
    String getNome(){
        return nome;
    }
    public boolean equals(Object outro){
        return outro instanceof Command && ((Command) outro).nome.equals(nome);
    }
    public int hashCode(){
        return nome.hashCode();
    }
}
