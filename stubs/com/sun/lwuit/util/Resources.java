/* Stand-in for LWUIT (served by no registry): see README. A resource file here is plain UTF-8 text:
 * a line "[Nome]" starts a theme and each "chave=valor" line below it is one of its props. */
package com.sun.lwuit.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

public class Resources {
    private Vector nomes = new Vector();
    private Hashtable temas = new Hashtable();

    public static Resources open(String caminho) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(caminho);
        if(in == null) throw new IOException("Recurso não encontrado: " + caminho);
        Resources res = new Resources();
        BufferedReader leitor = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        Hashtable tema = null;
        for(String linha = leitor.readLine(); linha != null; linha = leitor.readLine()){
            linha = linha.trim();
            if(linha.startsWith("[") && linha.endsWith("]")){
                tema = new Hashtable();
                res.nomes.addElement(linha.substring(1, linha.length() - 1));
                res.temas.put(res.nomes.lastElement(), tema);
            } else if(tema != null && linha.indexOf('=') > 0){
                tema.put(linha.substring(0, linha.indexOf('=')).trim(), linha.substring(linha.indexOf('=') + 1).trim());
            }
        }
        leitor.close();
        return res;
    }
    public String[] getThemeResourceNames(){
        String[] lista = new String[nomes.size()];
        nomes.copyInto(lista);
        return lista;
    }
    public Hashtable getTheme(String nome){
        return (Hashtable) temas.get(nome);
    }
}
