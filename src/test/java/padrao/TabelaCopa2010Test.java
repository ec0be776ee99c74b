/*
 * Checks the home screen and the splash dialog, theme switching across screens, and the Sobre and
 * Ajuda screens. Its last test runs the program twice in separate JVMs sharing one folder of
 * record stores, to check that the chosen theme, the saved scores and the bracket outlast a
 * restart. The Console rule runs its in-memory MIDlet beside these processes. The roda method only
 * feeds keys through the child's standard input and reads its output.
 */
package padrao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabelaCopa2010Test {
    /**
     * Each form's header prints "tema" and then the theme props, so each string here identifies
     * one theme's colours.
     */
    private static final String PADRAO = "tema {bgColor=ffffff, fgColor=000000}\n", BRASIL = "tema {bgColor=009c3b, fgColor=ffdf00}\n",
            GLASS = "tema {bgColor=d8e8f0, fgColor=203040}\n", EXTREME = "tema {bgColor=000000, fgColor=ff6600}\n";

    @Rule
    public Console console = new Console();

    @Rule
    public TemporaryFolder pasta = new TemporaryFolder();

    @Test
    public void iniciaComDialogoEHomeNoTemaPadrao() {
        // The splash dialog prints first and then the home form, both in the default theme.
        assertTrue(console.inicio, console.inicio.contains("-- Iniciando... --  " + PADRAO + "== Copa 2010 ==  " + PADRAO
                + "1 Primeira Fase\n2 Oitavas\n3 Quartas\n4 Semi Finais\n5 Final\n"
                + "6 Configurações\n7 Sobre\n8 Ajuda\n9 Sair\nComandos:\n"));
    }

    @Test
    public void temaEscolhidoValeParaTodasAsTelas() throws Exception {
        assertEquals("== Configurações ==  " + PADRAO + "1 Padrão\n2 Brasil\n3 Glass\n4 Extreme\nComandos: [Sair]\n",
                console.entra("6"));
        // Choosing a theme reprints Configurações already in that theme. Extreme is picked last,
        // so it is the one the later screens must show.
        String[][] temas = {{"2", BRASIL}, {"3", GLASS}, {"1", PADRAO}, {"4", EXTREME}};
        for (int i = 0; i < temas.length; i++) {
            assertTrue(console.entra(temas[i][0]).startsWith("== Configurações ==  " + temas[i][1]));
        }
        assertTrue(console.entra("Sair").startsWith("== Copa 2010 ==  " + EXTREME));
        assertTrue(console.entra("1").startsWith("== Grupos ==  " + EXTREME));
        assertTrue(console.entra("1").startsWith("== Copa 2010 ==  " + EXTREME));
        assertTrue(console.entra("Visualizar").endsWith("== Copa 2010 ==  " + EXTREME + "1 África do Sul - \n2 México - \n"
                + "3 11/6 11:00 - Joanesburgo\nComandos: [Voltar] [Editar]\n"));
    }

    @Test
    public void sobreEAjuda() throws Exception {
        assertEquals("== Sobre ==  " + PADRAO + "1 Tabela Copa 2010\nVersão 3.0\nDesenvolvido por:\nAna Ribeiro\n"
                + "Paulo Teixeira\nJoana Matos\ncontato@exemplo.example\nComandos: [Sair]\n", console.entra("7"));
        assertTrue(console.entra("Sair").contains("\n1 Primeira Fase\n"));
        String ajuda = console.entra("8");
        // The indexOf check proves Ajuda has a single numbered item, 1.
        assertTrue(ajuda, ajuda.startsWith("== Ajuda ==  " + PADRAO + "1 Para preencher os campos dos gols")
                && ajuda.endsWith(" abaixo que aparecem.\nComandos: [Sair]\n") && ajuda.indexOf("\n2 ") < 0);
        console.entra("Sair");
        assertTrue(console.entra("6").endsWith("\n1 Padrão\n2 Brasil\n3 Glass\n4 Extreme\nComandos: [Sair]\n"));
    }

    /**
     * Starts the program as the README does, in a process of its own and with its record stores in
     * a folder of the test's: Sair on the home screen ends it, and the next start still has the
     * theme, the scores and the bracket. Groups A to D end 1-0 in every game, then games 49 and 51.
     */
    @Test
    public void sairEncerraEOsDadosFicam() throws Exception {
        // Keys: 6 opens Configurações, 2 picks Brasil, Sair returns home, and 1 opens Grupos.
        StringBuffer teclas = new StringBuffer("6\n2\nSair\n1\n");
        for (int jogo = 0; jogo < 24; jogo++) {
            // Loops over 24 games, six for each of groups A to D. For example, jogo 7 opens no
            // group and scores row 2 of group B, since it is not a multiple of 6.
            if (jogo % 6 == 0) teclas.append(jogo / 6 + 1).append("\n");
            teclas.append(jogo % 6 + 1).append("\nVisualizar\nEditar\n2 1\n4 0\nSalvar\nVoltar\n");
            // After a group's sixth game, Sair returns to Grupos for the next group.
            if (jogo % 6 == 5) teclas.append("Sair\n");
        }
        // 9 goes home and 2 opens Oitavas. Rows 1 and 3, games 49 and 51, are then scored 1-0.
        teclas.append("9\n2\n1\nVisualizar\nEditar\n2 1\n4 0\nSalvar\nVoltar\n3\nVisualizar\nEditar\n2 1\n4 0\n");
        // The final 9 presses Sair on the home screen, which ends the first run.
        roda(teclas.append("Salvar\nVoltar\nSair\n9\n").toString());
        // The second run views group A's game 1, then opens Quartas, then quits with 9.
        String tela = roda("1\n1\nVisualizar\nVoltar\nSair\n9\n3\nSair\n9\n");
        assertTrue(tela, tela.contains("== Copa 2010 ==  " + BRASIL + "1 Primeira Fase\n"));
        assertTrue(tela, tela.contains("\n1 África do Sul - 1\n2 México - 0\n"));
        // Quarter-final 57 holds the winners of 49 and 51. Row 2 stays empty because games 50 and
        // 52 were never played.
        assertTrue(tela, tela.replace('*', ' ').contains("\n1   África do Sul x Inglaterra\n2   Sem selecões!\n"));
    }

    private String roda(String teclas) throws Exception {
        // A separate JVM gets user.home set to the temporary folder and file-backed record stores,
        // so both runs share that folder. Standard error is merged into the output, so any stack
        // trace ends up in the returned text.
        Process programa = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
                "-Duser.home=" + pasta.getRoot(), "-cp", System.getProperty("java.class.path"), "org.microemu.app.Headless",
                "--quiet", "--quit", "--rms", "file", "--appclassloader", "system", "padrao.TabelaCopa2010")
                .redirectErrorStream(true).start();
        programa.getOutputStream().write(teclas.getBytes("UTF-8"));
        // Closing the input ends the key stream, so the program cannot wait forever for another
        // key.
        programa.getOutputStream().close();
        assertTrue("o programa não terminou", programa.waitFor(30, TimeUnit.SECONDS));
        // Exit value 0 checks that the program ended normally, not just that it stopped within 30
        // seconds.
        assertEquals(0, programa.exitValue());
        ByteArrayOutputStream tela = new ByteArrayOutputStream();
        InputStream saida = programa.getInputStream();
        for (int lido = saida.read(); lido >= 0; lido = saida.read()) tela.write(lido);
        return tela.toString("UTF-8");
    }
}
