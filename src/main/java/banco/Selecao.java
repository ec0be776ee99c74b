package banco;

/**
 * The 32 teams, four a group in the order of Jogos.CriaJogos, and their group stats, indexed by
 * Classificacao.PONTOS, SALDO, GOLS and VITORIAS. Team ids run from 1 to 32.
 */
public class Selecao {
    private String selecoes[] = {
        "África do Sul", "México", "Uruguai", "França",
        "Argentina", "Nigéria", "Coreia do Sul", "Grécia",
        "Inglaterra", "Estados Unidos", "Argélia", "Eslovênia",
        "Alemanha", "Austrália", "Sérvia", "Gana",
        "Holanda", "Dinamarca", "Japão", "Camarões",
        "Itália", "Paraguai", "Nova Zelândia", "Eslováquia",
        "Brasil", "Coreia do Norte", "Costa do Marfim", "Portugal",
        "Espanha", "Suíça", "Honduras", "Chile"};
    private int pontos[][] = new int[32][4];

    /**
     * Attribute 1 is the team's name and 2 the path of its flag image.
     */
    public String getSelecaoAtributos(int iD, int atributo){
        if(atributo == 1) return selecoes[iD - 1];
        return new StringBuffer().append("/bandeiras/").append(iD).append(".png").toString();
    }
    public int[] getSelecao(int iD){
        return pontos[iD - 1];
    }
    /**
     * Keeps the values, not the array, since classificador fills one array for both teams in turn.
     */
    public void setSelecao(int iD, int[] valores){
        System.arraycopy(valores, 0, pontos[iD - 1], 0, 4);
    }
    public void zeraSelecao(){
        pontos = new int[32][4];
    }
}
