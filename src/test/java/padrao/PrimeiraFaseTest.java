/*
 * Checks the group stage through Console. The tests cover the Grupos menu, a group's game list and
 * its focus, viewing and editing one game, and the checks on the goal fields. They also cover the
 * on-screen keypad and the four standings views. The last test checks when groups start filling
 * the round of 16. Each test starts a fresh MIDlet, so scores saved in one test are not seen by
 * the others.
 */
package padrao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class PrimeiraFaseTest {
    private static final String TEMA = "  tema {bgColor=ffffff, fgColor=000000}\n";
    /**
     * Every item on the Grupos form is numbered, including Voltar at 9, and the form has no
     * commands.
     */
    private static final String GRUPOS = "== Grupos ==" + TEMA + "1 Grupo A\n2 Grupo B\n3 Grupo C\n4 Grupo D\n"
            + "5 Grupo E\n6 Grupo F\n7 Grupo G\n8 Grupo H\n9 Voltar\nComandos:\n";
    /**
     * Group A's six games in list order. The leading newline lets one test glue it after the title
     * line and another strip it with substring(1).
     */
    private static final String LISTA_A = "\n1   África do Sul x México\n2   Uruguai x França\n"
            + "3   África do Sul x Uruguai\n4   França x México\n5   México x Uruguai\n6   França x África do Sul\n"
            + "Comandos: [Sair] [Visualizar] [Classificação]\n";
    /** Group A's example: Uruguai 7, México 4 (SG +1), África do Sul 4 (SG -2), França 1. */
    private static final String[] EXEMPLO = {"1 1", "0 0", "0 3", "0 2", "0 1", "1 2"};

    @Rule
    public Console console = new Console();

    @Test
    public void gruposEVoltar() throws Exception {
        assertEquals(GRUPOS, console.entra("1"));
        assertTrue(console.entra("9").startsWith("== Copa 2010 ==" + TEMA + "1 Primeira Fase\n"));
    }

    @Test
    public void jogosDoGrupoESair() throws Exception {
        console.entra("1");
        // A freshly opened list has focus on row 1.
        assertEquals("== Copa 2010 ==" + TEMA.substring(0, TEMA.length() - 1) + LISTA_A.replace("1   Áf", "1 * Áf"),
                console.entra("1"));
        assertEquals(GRUPOS, console.entra("Sair"));
    }

    @Test
    public void visualizaOJogoDaLinhaEscolhida() throws Exception {
        // Tapping row 2 (Uruguai x França) moves focus there, and Visualizar opens the focused
        // game.
        console.entra(new String[] {"1", "1", "2"});
        assertEquals("== Copa 2010 ==" + TEMA + "1 Uruguai - \n2 França - \n3 11/6 15:30 - C. do Cabo\n"
                + "Comandos: [Voltar] [Editar]\n", console.entra("Visualizar"));
        // Back on the list, focus stays on the game just viewed.
        assertTrue(console.entra("Voltar").contains("\n2 * Uruguai x França\n"));
    }

    @Test
    public void salvaOPlacarEVoltarNaoSalva() throws Exception {
        // In the edit form, the two goal fields are items 2 and 4. Item 3 is the second team's
        // name.
        console.entra(new String[] {"1", "1", "2", "Visualizar", "Editar", "2 2", "4 1"});
        assertEquals("-- Copa 2010 --" + TEMA + "Salvo com Sucesso!\n== Copa 2010 ==" + TEMA
                + "1 Uruguai - 2\n2 França - 1\n3 11/6 15:30 - C. do Cabo\nComandos: [Voltar] [Editar]\n",
                console.entra("Salvar"));
        // Editing again shows the saved goals in the fields.
        assertTrue(console.entra("Editar").contains("\n2 [2]\n3 França\n4 [1]\n"));
        // Typing 5 and leaving with Voltar does not save: the view still shows 2.
        console.entra("2 5");
        assertTrue(console.entra("Voltar").contains("\n1 Uruguai - 2\n"));
    }

    @Test
    public void placarRecusadoFicaNaEdicao() throws Exception {
        console.entra(new String[] {"1", "1", "1", "Visualizar", "Editar", "2 1"});
        // Each case is the away-field input, the message shown, and what the field then holds. An
        // empty field and a non-digit entry get different messages, and the typed text stays in
        // the field.
        String[][] casos = {{"4", "Por favor! Digite os gols corretamente.", "[]"},
            {"4 -1", "Erro! Caractere inválido!", "[-1]"}, {"4 um", "Erro! Caractere inválido!", "[um]"}};
        for (int i = 0; i < casos.length; i++) {
            console.entra(casos[i][0]);
            String tela = console.entra("Salvar");
            assertTrue(tela, tela.contains("--" + TEMA + casos[i][1] + "\n== Editar =="));
            assertTrue(tela, tela.contains("\n2 [1]\n3 México\n4 " + casos[i][2] + "\n"));
        }
        // None of the refused saves stored anything, so both scores are still blank.
        assertTrue(console.entra("Voltar").contains("\n1 África do Sul - \n2 México - \n"));
    }

    @Test
    public void tecladoDigitaNoCampoComFoco() throws Exception {
        console.entra(new String[] {"1", "1", "Visualizar", "Editar"});
        // Teclado adds a keypad after field 4: digits 1 to 9 at items 5 to 13, 0 at 14 and <- at
        // 15.
        assertTrue(console.entra("Teclado").endsWith("\n4 []\n5 1\n6 2\n7 3\n8 4\n9 5\n10 6\n11 7\n12 8\n"
                + "13 9\n14 0\n15 <-\nComandos: [Voltar] [Teclado] [Salvar]\n"));
        // 4 focuses the away field, then 5 and 14 type 1 and 0 into it, giving 10.
        assertTrue(console.entra(new String[] {"4", "5", "14"}).contains("\n2 []\n3 México\n4 [10]\n"));
        // <- leaves field 4 empty. Then 2 moves focus to the home field, and 7 types 3 into it.
        assertTrue(console.entra(new String[] {"15", "2", "7"}).contains("\n2 [3]\n3 México\n4 []\n"));
        // Pressing Teclado again removes the keypad.
        assertTrue(console.entra("Teclado").endsWith("\n4 []\nComandos: [Voltar] [Teclado] [Salvar]\n"));
    }

    @Test
    public void classificacaoPorPontosSaldoGolsEVitorias() throws Exception {
        console.entra(new String[] {"1", "1"});
        console.placares(1, EXEMPLO);
        // From EXEMPLO: Uruguai draws 1-1... rather 0-0 with França and wins 3-0 and 1-0, giving 7
        // Pt, SG +4, 4 GP and 2 Vt. México (1-1, 2-0, 0-1) has 4 Pt and SG +1. África do Sul (1-1,
        // 0-3, 2-1) has 4 Pt and SG -2, so it falls below México on saldo. Classificação prints
        // "Pt." on every row but the first, while Pontos prints "Pt" throughout.
        String[][] figuras = {{"Classificação", "7 Pt", "4 Pt.", "4 Pt.", "1 Pt."}, {"Saldo", "4 SG", "1 SG", "-2 SG", "-3 SG"},
            {"Gols", "4 GP", "3 GP", "3 GP", "1 GP"}, {"Vitórias", "2 Vt", "1 Vt", "1 Vt", "0 Vt"}, {"Pontos", "7 Pt", "4 Pt", "4 Pt", "1 Pt"}};
        for (int i = 0; i < figuras.length; i++) {
            assertTrue(console.entra(figuras[i][0]).contains("\n1 Uruguai " + figuras[i][1] + "\n2 México " + figuras[i][2]
                    + "\n3 África do Sul " + figuras[i][3] + "\n4 França " + figuras[i][4] + "\n"));
        }
        // After placares, focus is left on row 6, the last game edited.
        assertTrue(console.entra("Voltar").endsWith(LISTA_A.substring(1).replace("6   França", "6 * França")));
    }

    @Test
    public void vitoriaEEmpate() throws Exception {
        console.entra(new String[] {"1", "1"});
        // Only games 1 and 2 are played: África do Sul beats México 2-1, and Uruguai and França
        // draw 1-1.
        console.placares(1, new String[] {"2 1", "1 1"});
        String[][] figuras = {{"Classificação", "3 Pt", "1 Pt.", "1 Pt.", "0 Pt."}, {"Saldo", "1 SG", "0 SG", "0 SG", "-1 SG"},
            {"Gols", "2 GP", "1 GP", "1 GP", "1 GP"}, {"Vitórias", "1 Vt", "0 Vt", "0 Vt", "0 Vt"}};
        for (int i = 0; i < figuras.length; i++) {
            // Uruguai and França tie on all four figures, and Uruguai is listed first.
            assertTrue(console.entra(figuras[i][0]).contains("\n1 África do Sul " + figuras[i][1] + "\n2 Uruguai "
                    + figuras[i][2] + "\n3 França " + figuras[i][3] + "\n4 México " + figuras[i][4] + "\n"));
        }
    }

    @Test
    public void desempatePorSaldoEGols() throws Exception {
        console.entra(new String[] {"1", "1"});
        // Every team ends on 4 Pt. Saldo ranks África do Sul (+1) first and México (-1) last.
        // França and Uruguai are both at 0, so goals scored (2 against 1) puts França ahead.
        console.placares(1, new String[] {"0 0", "0 0", "0 1", "2 0", "1 0", "0 2"});
        assertTrue(console.entra("Classificação").contains("\n1 África do Sul 4 Pt\n2 França 4 Pt.\n3 Uruguai 4 Pt.\n4 México 4 Pt.\n"));
    }

    @Test
    public void classificadosSoComOsSeisJogos() throws Exception {
        // Group B is played in full, with the first team of each game winning 1-0.
        console.entra(new String[] {"1", "2"});
        console.placares(1, new String[] {"1 0", "1 0", "1 0", "1 0", "1 0", "1 0"});
        console.entra(new String[] {"Classificação", "Voltar", "Sair", "1"});
        // Group A gets only its first five games.
        console.placares(1, new String[] {"1 1", "0 0", "0 3", "0 2", "0 1"});
        console.entra(new String[] {"Sair", "9"});
        // Rows 1 and 2 need group A, which is unfinished, so they stay empty although group B is
        // complete. Row 3 needs groups C and D.
        assertTrue(console.entra("2").replace('*', ' ').contains("\n1   Sem selecões!\n2   Sem selecões!\n3   Sem selecões!\n"));
        console.entra(new String[] {"Sair", "1", "1"});
        // Row 6 is group A's last game. Once it is played, rows 1 (A1 x B2) and 2 (B1 x A2) are
        // filled.
        console.placares(6, new String[] {"1 2"});
        console.entra(new String[] {"Sair", "9"});
        assertTrue(console.entra("2").replace('*', ' ').contains("\n1   Uruguai x Grécia\n2   Argentina x México\n3   Sem selecões!\n"));
    }
}
