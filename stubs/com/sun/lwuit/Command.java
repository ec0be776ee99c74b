/* Stand-in for LWUIT (served by no registry): see README. Commands are equal when their names
 * and ids are. */
package com.sun.lwuit;

public class Command {
    private String nome;
    private int id;

    public Command(String nome, Image icone){
        this.nome = nome;
    }
    String getNome(){
        return nome;
    }
    public boolean equals(Object outro){
        return outro instanceof Command && ((Command) outro).nome.equals(nome) && ((Command) outro).id == id;
    }
    public int hashCode(){
        return nome.hashCode() + id;
    }
}
