/*
 * Builds a standings panel for one of eight four-team groups and moves the top two teams into
 * next-phase matches. getClass maps a group number to its first team id and calls classificador.
 * classificador rebuilds each team's points, goal difference, goals scored and wins from the
 * group's six stored match scores, then ranks the teams with ordemClas; getClass shows the ranked
 * teams as icon labels in a four-row grid. When all six scores exist, classifica writes the top
 * two teams into match ids 49 to 56 through Jogos.setJogo. chooseClass later relabels the same
 * ranked teams with another statistic, reusing the labels and iDs left by getClass.
 */
package banco;

import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.layouts.GridLayout;

public class Classificacao {
    private Container cnClass;
    private Label lbSelecaoA, lbSelecaoB, lbSelecaoC, lbSelecaoD;
    private Selecao selecao = new Selecao();
    private Jogos jogos = new Jogos();
    /**
     * Team ids of the group last shown by getClass, in ranked order. chooseClass relabels in this
     * order and does not sort again.
     */
    private int[] iDs = new int[4];
    /**
     * Indexes into the int array returned by Selecao.getSelecao: points, goal difference, goals
     * scored and wins. chooseClass also takes them as its tipo argument.
     */
    public static final int PONTOS = 0, SALDO = 1, GOLS = 2, VITORIAS = 3;
    
    // Coloca as duas primeiras seleções do grupo nos jogos da fase seguinte
    protected void classifica(int iDInicial, int[] selecoes){
        int idJogo1 = 0, idJogo2 = 0, idS1 = 0, idS2 = 0;
        boolean primeiraSelecao1 = false, primeiraSelecao2 = false;
        // Groups are paired by first team id (1 with 5, 9 with 13, 17 with 21, 25 with 29), and
        // each pair shares two matches. Traced: group 1 sends selecoes[0] to match 49 with flag
        // true and selecoes[1] to 50 with false. Group 5 sends its selecoes[1] to 49 with false
        // and selecoes[0] to 50 with true, so each match gets one team from each group. selecoes
        // must hold at least two ranked ids. Any other iDInicial leaves both match ids at 0.
        switch(iDInicial){
            case 1:
                idJogo1 = 49;
                idJogo2 = 50;
                primeiraSelecao1 = true;
                primeiraSelecao2 = false;
                idS1 = 0;
                idS2 = 1;
                break;
            case 5:
                idJogo1 = 49;
                idJogo2 = 50;
                primeiraSelecao1 = false;
                primeiraSelecao2 = true;
                idS1 = 1;
                idS2 = 0;
                break;
            case 9:
                idJogo1 = 51;
                idJogo2 = 52;
                primeiraSelecao1 = true;
                primeiraSelecao2 = false;
                idS1 = 0;
                idS2 = 1;
                break;
            case 13:
                idJogo1 = 51;
                idJogo2 = 52;
                primeiraSelecao1 = false;
                primeiraSelecao2 = true;
                idS1 = 1;
                idS2 = 0;
                break;
            case 17:
                idJogo1 = 53;
                idJogo2 = 54;
                primeiraSelecao1 = true;
                primeiraSelecao2 = false;
                idS1 = 0;
                idS2 = 1;
                break;
            case 21:
                idJogo1 = 53;
                idJogo2 = 54;
                primeiraSelecao1 = false;
                primeiraSelecao2 = true;
                idS1 = 1;
                idS2 = 0;
                break;
            case 25:
                idJogo1 = 55;
                idJogo2 = 56;
                primeiraSelecao1 = true;
                primeiraSelecao2 = false;
                idS1 = 0;
                idS2 = 1;
                break;
            case 29:
                idJogo1 = 55;
                idJogo2 = 56;
                primeiraSelecao1 = false;
                primeiraSelecao2 = true;
                idS1 = 1;
                idS2 = 0;
                break;
        }
        jogos.setJogo(idJogo1, selecoes[idS1], primeiraSelecao1);
        jogos.setJogo(idJogo2, selecoes[idS2], primeiraSelecao2);
    }
    /**
     * Creates a new container and new labels on each call; these replace the labels that
     * chooseClass updates. idG 1 to 8 maps to first team id 4·(idG−1)+1, which gives 1, 5, ...,
     * 29. Any other idG leaves iD at 0.
     */
    public Container getClass(int idG){
        cnClass = new Container(new GridLayout(4,1));
        lbSelecaoA = new Label();
        lbSelecaoB = new Label();
        lbSelecaoC = new Label();
        lbSelecaoD = new Label();
        int iD = 0;
        int[] pontos = new int[4];
        lbSelecaoA.setAlignment(Label.CENTER);
        lbSelecaoA.setTextPosition(Label.BOTTOM);
        lbSelecaoB.setAlignment(Label.CENTER);
        lbSelecaoB.setTextPosition(Label.BOTTOM);
        lbSelecaoC.setAlignment(Label.CENTER);
        lbSelecaoC.setTextPosition(Label.BOTTOM);
        lbSelecaoD.setAlignment(Label.CENTER);
        lbSelecaoD.setTextPosition(Label.BOTTOM);
        switch(idG){
            case 1:
                iD = 1;
                break;
            case 2:
                iD = 5;
                break;
            case 3:
                iD = 9;
                break;
            case 4:
                iD = 13;
                break;
            case 5:
                iD = 17;
                break;
            case 6:
                iD = 21;
                break;
            case 7:
                iD = 25;
                break;
            case 8:
                iD = 29;
                break;
        }
        iDs[0] = iD;
        iDs[1] = iD + 1;
        iDs[2] = iD + 2;
        iDs[3] = iD + 3;
        // Replaces iDs with the ranked ids from classificador. That call also rebuilds the group's
        // stored stats and, once all six matches are scored, fills the next-phase matches as a
        // side effect of displaying.
        iDs = classificador(iD);
        // Attribute 2 of each team is passed to Image.createImage as a resource name. If one image
        // fails, the rest of this block is skipped, so later labels get no icon, but their text is
        // still set below.
        try{
            lbSelecaoA.setIcon(Image.createImage(selecao.getSelecaoAtributos(iDs[0], 2)));
            lbSelecaoB.setIcon(Image.createImage(selecao.getSelecaoAtributos(iDs[1], 2)));
            lbSelecaoC.setIcon(Image.createImage(selecao.getSelecaoAtributos(iDs[2], 2)));
            lbSelecaoD.setIcon(Image.createImage(selecao.getSelecaoAtributos(iDs[3], 2)));
        }
        catch(Exception ex){
            ex.printStackTrace();
        }
        // Attribute 1 becomes the label text, followed by the team's value at index PONTOS.
        pontos = selecao.getSelecao(iDs[0]);
        lbSelecaoA.setText(selecao.getSelecaoAtributos(iDs[0], 1) + " " + pontos[PONTOS] + " Pt");
        pontos = selecao.getSelecao(iDs[1]);
        lbSelecaoB.setText(selecao.getSelecaoAtributos(iDs[1], 1) + " " + pontos[PONTOS] + " Pt.");
        pontos = selecao.getSelecao(iDs[2]);
        lbSelecaoC.setText(selecao.getSelecaoAtributos(iDs[2], 1) + " " + pontos[PONTOS] + " Pt.");
        pontos = selecao.getSelecao(iDs[3]);
        lbSelecaoD.setText(selecao.getSelecaoAtributos(iDs[3], 1) + " " + pontos[PONTOS] + " Pt.");
        cnClass.addComponent(lbSelecaoA);
        cnClass.addComponent(lbSelecaoB);
        cnClass.addComponent(lbSelecaoC);
        cnClass.addComponent(lbSelecaoD);
        return cnClass;
    }
    /**
     * Must run after getClass, which creates the labels and fills iDs. Shows the statistic at
     * index tipo with its abbreviation but keeps the order getClass produced. Values are read as
     * currently stored, without recomputing.
     */
    public void chooseClass(int tipo){ 
        int[] pontos = null;
        String abrevia = null;
        switch(tipo){
            case PONTOS:
                abrevia = "Pt";
                break;
            case SALDO:
                abrevia = "SG";
                break;
            case GOLS:
                abrevia = "GP";
                break;
            case VITORIAS:
                abrevia = "Vt";
                break;
        }
        pontos = selecao.getSelecao(iDs[0]);
        lbSelecaoA.setText(selecao.getSelecaoAtributos(iDs[0], 1) + " " + pontos[tipo] + " " + abrevia);
        pontos = selecao.getSelecao(iDs[1]);
        lbSelecaoB.setText(selecao.getSelecaoAtributos(iDs[1], 1) + " " + pontos[tipo] + " " + abrevia);
        pontos = selecao.getSelecao(iDs[2]);
        lbSelecaoC.setText(selecao.getSelecaoAtributos(iDs[2], 1) + " " + pontos[tipo] + " " + abrevia);
        pontos = selecao.getSelecao(iDs[3]);
        lbSelecaoD.setText(selecao.getSelecaoAtributos(iDs[3], 1) + " " + pontos[tipo] + " " + abrevia);
    }
    /**
     * Takes a group's first team id (1, 5, ..., 29), recomputes the standings from its match
     * scores and returns the four team ids ranked. idGols is reused: first for each match's
     * scoreboard, then for the ranked ids.
     */
    public int[] classificador(int idGrupo){
        int idGols[] = new int[4], pontos[] = new int[4], idSelecoes[] = new int[4], idJogos[] = new int[6], cont, cont2;
        boolean jogosCompleto = true;
        int pA = 0, pB = 0, saldoA = 0, saldoB = 0, golProA = 0, golProB = 0, vitoriaA = 0, vitoriaB = 0;
        // Group k (first team 4k−3) owns matches 6k−5 to 6k. For example, idGrupo 9 is group 3, so
        // its matches are 13 to 18. Only the first match id is chosen here; the loop below fills
        // all six slots.
        switch(idGrupo){
            case 1:
                idJogos[0] = 1;
                break;
            case 5:
                idJogos[0] = 7;
                break;
            case 9:
                idJogos[0] = 13;
                break;
            case 13:
                idJogos[0] = 19;
                break;
            case 17:
                idJogos[0] = 25;
                break;
            case 21:
                idJogos[0] = 31;
                break;
            case 25:
                idJogos[0] = 37;
                break;
            case 29:
                idJogos[0] = 43;
                break;
        }
        cont2 = 0;
        for(cont = idJogos[0]; cont < idJogos[0] + 6; cont++){
            idJogos[cont2] = cont;
            cont2++;
        }
        // zeraSelecao runs before any result is added, and the loop then adds every scored match
        // onto the totals that getSelecao returns.
        selecao.zeraSelecao();
        for(cont = 0; cont < 6; cont++){
            // From its use, the array holds team A id, team B id, A goals and B goals, or is null
            // for an unscored match. A null marks the group incomplete, but the other matches
            // still count.
            idGols = jogos.getPlacarJogo(idJogos[cont]);
            if(idGols != null){
                pontos = selecao.getSelecao(idGols[0]);
                pA = pontos[PONTOS];
                saldoA = pontos[SALDO];
                golProA = pontos[GOLS];
                vitoriaA = pontos[VITORIAS];
                pontos = selecao.getSelecao(idGols[1]);
                pB = pontos[PONTOS];
                saldoB = pontos[SALDO];
                golProB = pontos[GOLS];
                vitoriaB = pontos[VITORIAS];
                // All four values were already copied into locals, so clearing the array loses
                // nothing. It is then refilled with A's totals and B's totals in turn.
                pontos[PONTOS] = 0;
                pontos[SALDO] = 0;
                pontos[GOLS] = 0;
                pontos[VITORIAS] = 0;
                golProA = golProA + idGols[2];
                golProB = golProB + idGols[3];
                // The side with more goals gets 3 points and one win, and both goal differences
                // move by the margin; a draw gives each side 1 point. For example, 2-1 gives A +3
                // points, +1 difference, +2 goals and +1 win, and gives B −1 difference and +1
                // goal.
                if(idGols[2] > idGols[3]){
                    pA = pA + 3;
                    saldoA = saldoA +(idGols[2] - idGols[3]);
                    saldoB = saldoB +(idGols[3] - idGols[2]);
                    vitoriaA ++;
                }
                else
                    if(idGols[3] > idGols[2]){
                        pB = pB + 3;
                        saldoA = saldoA + (idGols[2] - idGols[3]);
                        saldoB = saldoB + (idGols[3] - idGols[2]);
                        vitoriaB ++;
                    }
                    else{
                        pA++;
                        pB++;
                    }
                pontos[PONTOS] = pA;
                pontos[SALDO] = saldoA;
                pontos[GOLS] = golProA;
                pontos[VITORIAS] = vitoriaA;
                selecao.setSelecao(idGols[0], pontos);
                pontos[PONTOS] = pB;
                pontos[SALDO] = saldoB;
                pontos[GOLS] = golProB;
                pontos[VITORIAS] = vitoriaB;
                selecao.setSelecao(idGols[1], pontos);
            }
            else
                jogosCompleto = false;
        }
        // A group's four teams are the consecutive ids starting at idGrupo.
        idSelecoes[0] = idGrupo;
        idSelecoes[1] = idGrupo + 1;
        idSelecoes[2] = idGrupo + 2;
        idSelecoes[3] = idGrupo + 3;
        idGols = ordemClas(idSelecoes);
        // Teams advance to the next phase only when all six getPlacarJogo results are non-null.
        if(jogosCompleto)
            classifica(idGrupo, idGols);
        return idGols;
    }
    // Ordena as seleções por pontos, saldo, gols pró e vitórias
    private int[] ordemClas(int[] iDs){
        int[] a1= new int[4], b1 = new int[4], auxVetor = new int[4];
        int aux;
        boolean trocou = true;
        // Runs five passes. cont keeps its value across passes and cycles through 0, 1 and 2,
        // comparing slots (0,1), (1,2) and (2,3) in turn. Within a pass, the while loop keeps
        // comparing and advancing while swaps happen and stops after the first pair already in
        // order. The caller's array is reordered in place and also returned.
        for(int cont = 0, cont2 = 0; cont2 < 5; cont2++){
            trocou = true;
            while(trocou){
                a1 = selecao.getSelecao(iDs[cont]);
                b1 = selecao.getSelecao(iDs[cont + 1]);
                trocou = false;
                // A team with more points moves up. For example, 3 points at cont and 6 at cont+1
                // swap, trocou becomes true and the next pair is checked.
                if(a1[PONTOS] <b1[PONTOS]){
                    auxVetor = a1;
                    a1 = b1;
                    b1 = auxVetor;
                    aux = iDs[cont];
                    iDs[cont] = iDs[cont + 1];
                    iDs[cont + 1] = aux;
                    trocou = true;
                }
                else
                    if(a1[PONTOS] == b1[PONTOS]){
						if(a1[SALDO] < b1[SALDO]){
                            auxVetor = a1;
                            a1 = b1;
                            b1 = auxVetor;
                            aux = iDs[cont];
                            iDs[cont] = iDs[cont + 1];
                            iDs[cont + 1] = aux;
                            trocou = true;
                        }
                        else
                            if(a1[SALDO] == b1[SALDO]){
								if(a1[GOLS] < b1[GOLS]){
                                    auxVetor = a1;
                                    a1 = b1;
                                    b1 = auxVetor;
                                    aux = iDs[cont];
                                    iDs[cont] = iDs[cont + 1];
                                    iDs[cont + 1] = aux;
                                    trocou = true;
                                }
                                else
                                    if((a1[GOLS] == b1[GOLS]) && (a1[VITORIAS] < b1[VITORIAS])){
										auxVetor = a1;
                                        a1 = b1;
                                        b1 = auxVetor;
                                        aux = iDs[cont];
                                        iDs[cont] = iDs[cont + 1];
                                        iDs[cont + 1] = aux;
                                        trocou = true;
                                    }
                            }
                    }
                    else
                        trocou = false;
                // Wrapping at 3 keeps cont+1 inside the four slots.
                cont++;
                if(cont == 3)
                    cont = 0;
            }
        }
        return iDs;
    }
}
