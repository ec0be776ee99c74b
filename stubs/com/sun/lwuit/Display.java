/* Stand-in for LWUIT (served by no registry): see README. It draws nothing: a text console on
 * standard input and output takes the place of the phone's screen and keys. Each form or dialog
 * shown is printed: its title, its theme props, every visible component numbered in order and
 * the form's commands. Each input line is then one key press: "n" taps item n, "n text" types
 * text into field n, and anything else names one of the form's commands. */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Vector;

import org.microemu.MIDletBridge;

public class Display implements Runnable {
    private static Display instancia;

    private BufferedReader entrada;
    private PrintStream saida;
    private Form atual;
    /** What the shown form numbers, from 1: a component, and its row for a List (else -1). */
    private Vector itens = new Vector(), linhas = new Vector();
    private TextField foco;
    /** True once a form is shown; false again when a key is read or a dialog is printed over it. */
    private boolean mostrou;

    public static void init(Object midlet){
        instancia = new Display();
        try{
            instancia.entrada = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
            instancia.saida = new PrintStream(System.out, true, "UTF-8");
        }catch(java.io.UnsupportedEncodingException ex){throw new RuntimeException(ex.toString());}
        new Thread(instancia, "Console LWUIT").start();
    }
    public static Display getInstance(){
        return instancia;
    }
    public void setTouchScreenDevice(boolean toque){
    }
    synchronized void mostra(Form form){
        atual = form;
        mostrou = true;
        itens.removeAllElements();
        linhas.removeAllElements();
        saida.println("== " + form.titulo + " ==  tema " + form.tema);
        imprime(form, true);
        StringBuffer comandos = new StringBuffer("Comandos:");
        for(int i = 0; i < form.comandos.size(); i++){
            comandos.append(" [").append(((Command) form.comandos.elementAt(i)).getNome().trim()).append("]");
        }
        saida.println(comandos.toString());
        notifyAll();
    }
    synchronized void mostraDialogo(Dialog dialogo){
        mostrou = false;
        saida.println("-- " + dialogo.titulo + " --  tema " + dialogo.tema);
        imprime(dialogo, false);
    }
    private void imprime(Container cnt, boolean numera){
        for(int i = 0; i < cnt.componentes.size(); i++){
            Component cmp = (Component) cnt.componentes.elementAt(i);
            if(!cmp.isVisible()) continue;
            if(cmp instanceof Container){
                imprime((Container) cmp, numera);
            } else if(cmp instanceof List){
                for(int linha = 0; linha < ((List) cmp).tamanho(); linha++){
                    imprime(cmp, linha, ((List) cmp).linha(linha), numera);
                }
            } else imprime(cmp, -1, cmp.texto(), numera);
        }
    }
    private void imprime(Component cmp, int linha, String texto, boolean numera){
        if(numera){
            itens.addElement(cmp);
            linhas.addElement(new Integer(linha));
            saida.println(itens.size() + " " + texto);
        } else saida.println(texto);
    }
    /** Reads a line at a time until the input ends or the host has destroyed the MIDlet. */
    public void run(){
        try{
            synchronized(this){
                while(atual == null) wait();
                saida.print("> ");
            }
            String linha;
            while(MIDletBridge.getMIDletContext() != null && (linha = entrada.readLine()) != null){
                mostrou = false;
                try{
                    trata(linha);
                }catch(RuntimeException ex){ex.printStackTrace(saida);}
                if(MIDletBridge.getMIDletContext() == null) break;
                if(!mostrou) mostra(atual);
                saida.print("> ");
            }
        }catch(Exception ex){ex.printStackTrace(saida);}
    }
    private void trata(String linha){
        String tecla = linha.trim();
        int espaco = tecla.indexOf(' ');
        String numero = espaco > 0 ? tecla.substring(0, espaco) : tecla;
        String texto = espaco > 0 ? tecla.substring(espaco + 1) : null;
        int n = 0;
        try{
            n = Integer.parseInt(numero);
        }catch(NumberFormatException ex){}
        Component cmp = n >= 1 && n <= itens.size() ? (Component) itens.elementAt(n - 1) : null;
        if(cmp instanceof TextField){
            if(foco != null && foco != cmp) foco.avisaFoco(false);
            foco = (TextField) cmp;
            foco.avisaFoco(true);
            if(texto != null) foco.setText(texto);
        } else if(cmp != null && texto == null){
            if(cmp instanceof Button) ((Button) cmp).toca();
            if(cmp instanceof List) ((List) cmp).seleciona(((Integer) linhas.elementAt(n - 1)).intValue());
        } else{
            for(int i = 0; i < atual.comandos.size(); i++){
                Command cmd = (Command) atual.comandos.elementAt(i);
                if(cmd.getNome().trim().equals(tecla)){
                    atual.ouvinte.actionPerformed(new ActionEvent(cmd));
                    return;
                }
            }
            saida.println("Opção inválida: " + linha);
        }
    }
}
