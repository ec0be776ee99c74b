package padrao;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

import org.junit.rules.ExternalResource;
import org.microemu.app.Headless;

/**
 * Starts TabelaCopa2010 under MicroEmulator with --rms memory and drives it through the LWUIT
 * stand-in's console: each line is one key press, and the console prints "> " once it has shown
 * the screen that the line led to. The test runner's own standard input is left alone. A test
 * takes it as a rule, so each test starts a new MIDlet.
 */
public class Console extends ExternalResource {
    private InputStream entradaOriginal = System.in;
    private PrintStream saidaOriginal = System.out;
    private PipedOutputStream teclado = new PipedOutputStream();
    private ByteArrayOutputStream tela = new ByteArrayOutputStream();
    private int lido;
    /** The splash and the first screen. */
    public String inicio;

    protected void before() throws IOException {
        System.setIn(new PipedInputStream(teclado, 1 << 16));
        System.setOut(new PrintStream(tela, true, "UTF-8"));
        Headless.main(new String[] {"--quiet", "--rms", "memory", "--appclassloader", "system", "padrao.TabelaCopa2010"});
        inicio = proximaTela();
    }

    /** Presses one key and returns the screen printed for it. */
    public String entra(String linha) throws IOException {
        teclado.write((linha + "\n").getBytes("UTF-8"));
        teclado.flush();
        return proximaTela();
    }

    /** Presses each key in turn and returns the last screen. */
    public String entra(String[] linhas) throws IOException {
        String ultima = null;
        for (int i = 0; i < linhas.length; i++) ultima = entra(linhas[i]);
        return ultima;
    }

    /**
     * On a game list: gives row primeira and the rows after it the scores "a b" of placares in
     * turn, saving each, and goes back to the list.
     */
    public void placares(int primeira, String[] placares) throws IOException {
        for (int i = 0; i < placares.length; i++) {
            String[] gols = placares[i].split(" ");
            entra(new String[] {"" + (primeira + i), "Visualizar", "Editar", "2 " + gols[0], "4 " + gols[1], "Salvar", "Voltar"});
        }
    }

    private String proximaTela() throws IOException {
        long limite = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < limite) {
            String texto = new String(tela.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
            int fim = texto.indexOf("\n> ", lido);
            if (fim >= 0) {
                String saida = texto.substring(lido, fim + 1);
                lido = fim + 3;
                return saida;
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException ex) {
                throw new IOException(ex.toString());
            }
        }
        throw new AssertionError("A tela não voltou: " + new String(tela.toByteArray()).substring(lido));
    }

    protected void after() {
        try {
            teclado.close();
        } catch (IOException ex) {
            throw new AssertionError(ex);
        }
        System.setIn(entradaOriginal);
        System.setOut(saidaOriginal);
    }
}
