/* Stand-in for LWUIT (served by no registry): see README. It keeps only a PNG's size. */
package com.sun.lwuit;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Image {
    private int largura, altura;

    private Image(int largura, int altura){
        this.largura = largura;
        this.altura = altura;
    }
    /** Reads the width and height from the PNG header of a class-path image. */
    public static Image createImage(String caminho) throws IOException {
        InputStream in = Image.class.getResourceAsStream(caminho);
        if(in == null) throw new IOException("Imagem não encontrada: " + caminho);
        DataInputStream dados = new DataInputStream(in);
        byte[] cabecalho = new byte[16];
        dados.readFully(cabecalho);
        if(!new String(cabecalho, 12, 4, "ISO-8859-1").equals("IHDR")) throw new IOException("Não é PNG: " + caminho);
        Image img = new Image(dados.readInt(), dados.readInt());
        dados.close();
        return img;
    }
    public int getWidth(){
        return largura;
    }
    public int getHeight(){
        return altura;
    }
    public Image scaled(int largura, int altura){
        return new Image(largura, altura);
    }
}
