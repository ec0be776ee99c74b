/*
 * Carries a knockout result forward through the bracket. The winner is the team with strictly more
 * goals, and a draw leaves it 0. The switch maps each game from 49 to 62 to the game its winner
 * plays next, and to the local flag passed with it. A fresh Jogos then records that winner in the
 * next game, except after the final, 63. In MataMataTest, game 49's winner (local true) is the
 * first team of quarter-final 57 and game 51's winner (false) is the second.
 */
package matamata;

import banco.Jogos;

public class MataMata
{

    /**
     * Replaced by a new Jogos on every call, so nothing here carries over between calls.
     */
    private Jogos jogo;

    /**
     * Plays the knockout result forward: the winner of match codigo is written into the next
     * bracket match, unless codigo is the final, 63.
     */
    public void setMataMata(int codigo, int idSelecao1, int idSelecao2, int gols1,
                                 int gols2)
    {
        // Stays 0 for any codigo the switch does not list, such as the final, 63.
        int proxJogo = 0;
        // Stays 0 on a draw, since only a strict goal difference picks a winner.
        int vencedor = 0;

        // Each next game is fed by two games: the lower code gets true and its partner false. For
        // example, 49 and 51 both feed 57.
        boolean local = true;
        //<editor-fold defaultstate="collapsed" desc="Verifica Vencedor">
        if (gols1 > gols2)
        {
            vencedor = idSelecao1;
        }
        else if (gols1 < gols2)
        {
            vencedor = idSelecao2;
        }
        //</editor-fold>
        //<editor-fold defaultstate="collapsed" desc="Switch">
        switch (codigo)
        {
            // The round of 16 (49 to 56) feeds 57 to 60, the quarter-finals (57 to 60) feed 61 and
            // 62, and the semi-finals (61 and 62) feed 63.
            case 49:
                proxJogo = 57;
                local = true;
                break;
            case 50:
                proxJogo = 58;
                local = true;
                break;
            case 51:
                proxJogo = 57;
                local = false;
                break;
            case 52:
                proxJogo = 58;
                local = false;
                break;
            case 53:
                proxJogo = 59;
                local = true;
                break;
            case 54:
                proxJogo = 60;
                local = true;
                break;
            case 55:
                proxJogo = 59;
                local = false;
                break;
            case 56:
                proxJogo = 60;
                local = false;
                break;
            case 57:
                proxJogo = 61;
                local = true;
                break;
            case 58:
                proxJogo = 62;
                local = true;
                break;
            case 59:
                proxJogo = 61;
                local = false;
                break;
            case 60:
                proxJogo = 62;
                local = false;
                break;
            case 61:
                proxJogo = 63;
                local = true;
                break;
            case 62:
                proxJogo = 63;
                local = false;
                break;
        }
        //</editor-fold>
        if (codigo != 63)
        {
            jogo = new Jogos();
            jogo.setJogo(proxJogo, vencedor, local);
        }
    }
}
