/*
 * Drives the knockout screens through Console, one key per call. The first test checks that an
 * untouched bracket shows "Sem selecões!" in every round, from eight rows down to one. The second
 * fills all eight groups and then plays the bracket to the final. Along the way it checks the
 * penalty fields that a drawn knockout game opens, and which teams reach each round.
 */
package padrao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class MataMataTest {
    private static final String TEMA = "  tema {bgColor=ffffff, fgColor=000000}\n";
    private static final String COMANDOS = "Comandos: [Sair] [Visualizar]\n";

    @Rule
    public Console console = new Console();

    /**
     * The focused row carries a '*'. Blanking it lets one expected string match whichever row has
     * focus.
     */
    private String lista(String botao) throws Exception {
        return console.entra(botao).replace('*', ' ');
    }

    @Test
    public void listasSemSelecoesEVisualizar() throws Exception {
        // Opens Primeira Fase and Grupo A, goes back to Grupos, then presses 9 (Voltar) to reach
        // home, so the next key picks a knockout round.
        console.entra(new String[] {"1", "1", "Sair", "9"});
        String semSelecoes = "   Sem selecões!\n";
        assertEquals("== Copa 2010 ==" + TEMA + "1" + semSelecoes + "2" + semSelecoes + "3" + semSelecoes + "4" + semSelecoes
                + "5" + semSelecoes + "6" + semSelecoes + "7" + semSelecoes + "8" + semSelecoes + COMANDOS, lista("2"));
        // An unplayed knockout game still shows its date and venue; only the team names are blank.
        assertTrue(console.entra("Visualizar").endsWith("== Copa 2010 ==" + TEMA + "1 \n2 \n3 26/6 11:00 - P. Elizabeth\n"
                + "Comandos: [Voltar] [Editar]\n"));
        console.entra(new String[] {"Voltar", "Sair"});
        // Rounds shrink by half: Quartas ends at row 4, Semi Finais at row 2 and Final at row 1.
        assertTrue(lista("3").endsWith("\n4" + semSelecoes + COMANDOS));
        console.entra("Sair");
        assertTrue(lista("4").endsWith(TEMA + "1" + semSelecoes + "2" + semSelecoes + COMANDOS));
        console.entra("Sair");
        assertTrue(lista("5").endsWith(TEMA + "1" + semSelecoes + COMANDOS));
        assertTrue(console.entra("Sair").contains("\n1 Primeira Fase\n"));
    }

    /**
     * In every group the first team of each game wins 1-0, so A's winner is África do Sul and its
     * runner-up França, B's Argentina and Grécia, and so on. From the round of 16 on, the odd games
     * go to the first team and the even ones to the second; game 50 goes to penalties, where a level
     * shoot-out is refused.
     */
    @Test
    public void chaveamentoComPenaltis() throws Exception {
        String[] vitorias = {"1 0", "1 0", "1 0", "1 0", "1 0", "1 0"};
        console.entra("1");
        for (int grupo = 1; grupo <= 8; grupo++) {
            console.entra("" + grupo);
            console.placares(1, vitorias);
            console.entra("Sair");
        }
        console.entra("9");
        // Each round-of-16 row pairs one group's winner with the neighbouring group's runner-up:
        // row 1 is A1 x B2 and row 2 is B1 x A2.
        assertTrue(lista("2").endsWith(TEMA + "1   África do Sul x Grécia\n2   Argentina x França\n"
                + "3   Inglaterra x Gana\n4   Alemanha x Eslovênia\n5   Holanda x Eslováquia\n6   Itália x Camarões\n"
                + "7   Brasil x Chile\n8   Espanha x Portugal\n" + COMANDOS));
        console.placares(1, new String[] {"2 0"});
        // Row 2 is game 50, and 1-1 is a draw, so saving it must open the penalty fields.
        console.entra(new String[] {"2", "Visualizar", "Editar", "2 1", "4 1"});
        String recusa = "Por favor! Digite os gols corretamente.\n";
        String tela = console.entra("Salvar");
        // After the draw, fields 6 and 8 (penalties) appear empty beside the teams at 5 and 7, and
        // saving is refused until both are filled.
        assertTrue(tela, tela.contains(recusa) && tela.contains("\n4 [1]\n5 Argentina\n6 []\n7 França\n8 []\n"));
        // Only one penalty field filled: still refused.
        console.entra("6 3");
        assertTrue(console.entra("Salvar").contains(recusa));
        // 3-3 on penalties is level, so it is refused too.
        console.entra("8 3");
        assertTrue(console.entra("Salvar").contains(recusa));
        console.entra("8 4");
        // 3-4 picks França as the winner of game 50.
        assertTrue(console.entra("Salvar").contains("Salvo com Sucesso!\n"));
        assertTrue(console.entra("Editar").contains("\n5 Argentina\n6 [3]\n7 França\n8 [4]\n"));
        // Two Voltar steps go from the edit form to the game view and then to the list.
        console.entra(new String[] {"Voltar", "Voltar"});
        // Rows 3 to 8 are games 51 to 56. Their winners are Inglaterra, Eslovênia, Holanda,
        // Camarões, Brasil and Portugal.
        console.placares(3, new String[] {"1 0", "0 1", "1 0", "0 1", "1 0", "0 1"});
        console.entra("Sair");
        // Quarter-final 58 is França (from 50 on penalties) x Eslovênia (from 52).
        assertTrue(lista("3").endsWith(TEMA + "1   África do Sul x Inglaterra\n2   França x Eslovênia\n"
                + "3   Holanda x Brasil\n4   Camarões x Portugal\n" + COMANDOS));
        console.placares(1, new String[] {"1 0", "0 1", "1 0", "0 1"});
        console.entra("Sair");
        // Semi-final 61 takes the winners of 57 and 59, and 62 takes those of 58 and 60.
        assertTrue(lista("4").endsWith(TEMA + "1   África do Sul x Holanda\n2   Eslovênia x Portugal\n" + COMANDOS));
        console.placares(1, new String[] {"1 0", "0 1"});
        console.entra("Sair");
        assertTrue(lista("5").endsWith(TEMA + "1   África do Sul x Portugal\n" + COMANDOS));
        console.entra(new String[] {"1", "Visualizar", "Editar", "2 2", "4 0"});
        // The final's result is saved and shown, but has no next game to fill.
        assertTrue(console.entra("Salvar").contains("\n1 África do Sul - 2\n2 Portugal - 0\n"));
    }
}
