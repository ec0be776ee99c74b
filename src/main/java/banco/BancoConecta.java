/*
 * Stores text values in a MIDP RecordStore, one string per record. Each string is written with
 * DataOutputStream.writeUTF (a two-byte length, then modified UTF-8) and read back with readUTF.
 * novo appends a record, edita replaces the bytes of an existing record id, and ler decodes one
 * record. Every method catches all exceptions and only prints them, so a failure never reaches the
 * caller.
 */
package banco;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

public class BancoConecta {
    public static void novo(RecordStore bd, String novo){
        try{
            ByteArrayOutputStream bsFluxo = new ByteArrayOutputStream();
            DataOutputStream dsFluxo = new DataOutputStream(bsFluxo);
            dsFluxo.writeUTF(novo);
            byte[] dados = bsFluxo.toByteArray();
            bd.addRecord(dados, 0, dados.length);
            bsFluxo.close();
            dsFluxo.close();
        }
        catch(Exception ex){
            System.out.println("Erro classe banco novo " + ex);
        }
    }
    /**
     * Yields null when getRecord fails, for example on an unknown id or a closed store, or when
     * the bytes are not a writeUTF string. Only the first string in the record is decoded.
     */
    public static String ler(RecordStore bd, int iD){
        String dado = null;
        try{
            ByteArrayInputStream fluxoEntrada = null;
            DataInputStream fluxoDados = null;
            byte[] dadosSelecao = null;
            dadosSelecao = bd.getRecord(iD);
            fluxoEntrada = new ByteArrayInputStream(dadosSelecao);
            fluxoDados = new DataInputStream(fluxoEntrada);
            dado = fluxoDados.readUTF();
            fluxoEntrada.close();
            fluxoDados.close();
        }
        catch(Exception ex){
            System.out.println("Erro classe banco ler " + ex);
        }
        return dado;
    }
    public static void edita(RecordStore bd, int iD, String novo){
        try{
            ByteArrayOutputStream fluxoByteSaida = new ByteArrayOutputStream();
            DataOutputStream fluxoDataSaida = new DataOutputStream(fluxoByteSaida);
            fluxoDataSaida.writeUTF(novo);
            byte[] vetorBytes = fluxoByteSaida.toByteArray();
            bd.setRecord(iD, vetorBytes, 0, vetorBytes.length);
            fluxoByteSaida.close();
            fluxoDataSaida.close();
        }
        catch(Exception ex){
            System.out.println("Erro classe banco edita " + ex);
        }
    }
}
