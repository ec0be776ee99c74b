/*
 * Stores each game of a 63-game tournament as one delimited text record in an RMS store, and
 * builds LWUIT views to show and edit it. Most methods first call CriaJogos, which reopens the
 * store and seeds it once, then read one record and cut fields out by the positions of its
 * delimiter characters. getJogo fills two containers that share the label and text-field members,
 * and jogosEditar hands out the second, so it is only meaningful after getJogo. Digits typed
 * elsewhere are routed by setTextField into whichever field last gained focus, and setJogo
 * validates those fields, rewrites the record and, for knockout games, passes the result to
 * MataMata.
 */
package banco;

import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.FocusListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.GridLayout;

import matamata.MataMata;

import javax.microedition.rms.RecordStore;

/**
 * Registers itself as focus listener on the score fields so focusGained can record which one later
 * input should go to.
 */
public class Jogos implements FocusListener{
    private String jogos[] = new String[63];
    private Selecao selecao;
    private MataMata mataMata;

    /**
     * Handle shared by every method; CriaJogos replaces it on each call, so a reference held
     * across calls may be closed.
     */
    private RecordStore bDJogos;
    private Container cnJogo;
    private Container cnJogoEditar;
    private Label lbSelecaoA, lbSelecaoB, lbSelecaoEditaA, lbSelecaoEditaB, lbLocal, lbPa, lbPb;
    private TextField tfPlacarA, tfPlacarB, tfPA, tfPB;
    /**
     * Stays 0 until a field gains focus; 1 and 2 are the goal fields, 3 and 4 the penalty fields.
     */
    private int idTextField;

    /**
     * Created anew by each setJogo(int, boolean) call; salvaJogo writes error text into taOk, so
     * it must only run after setJogo has built them.
     */
    private Dialog dlOk;
    private TextArea taOk;

    /**
     * Rebuilds the defaults and reopens the store on every call, closing the handle of the call
     * before. Records are written only when the store is empty, so saved scores and teams are
     * never overwritten.
     */
    public void CriaJogos(){
//        @idseleção#id_seleção
//        $gols %gols
//        &penaltis
//        *penaltis
//        ¬data e local?
        //Fase de Grupos  0-47 = 48 jogos
        jogos[0] = "@1#2$%&*¬11/6 11:00 - Joanesburgo?";
        // Group games come in blocks of six, each block pairing four consecutive team ids once
        // each, e.g. ids 1 to 4 in entries 0 to 5.
        jogos[1] = "@3#4$%&*¬11/6 15:30 - C. do Cabo?";
        jogos[2] = "@1#3$%&*¬16/6 15:30 - Pretória?";
        jogos[3] = "@4#2$%&*¬17/6 15:30 - Polokwane?";
        jogos[4] = "@2#3$%&*¬22/6 11:00 - Rustemburgo?";
        jogos[5] = "@4#1$%&*¬22/6 11:00 - Bloemfontein?";

        jogos[6] = "@5#6$%&*¬12/6 11:00 - Joanesburgo?";
        jogos[7] = "@7#8$%&*¬12/6 8:30 - P. Elizabeth?";
        jogos[8] = "@8#6$%&*¬17/6 11:00 - Bloemfontein?";
        jogos[9] = "@5#7$%&*¬17/6 8:30 - Joanesburgo?";
        jogos[10] = "@6#7$%&*¬22/6 15:30 - Durban?";
        jogos[11] = "@8#5$%&*¬22/6 15:30 - Polokwane?";

        jogos[12] = "@9#10$%&*¬12/6 15:30 - Rustemburgo?";
        jogos[13] = "@11#12$%&*¬13/6 8:30 - Polokwane?";
        jogos[14] = "@12#10$%&*¬18/6 11:00 - Joanesburgo?";
        jogos[15] = "@9#11$%&*¬18/6 15:30 - C. do Cabo?";
        jogos[16] = "@12#9$%&*¬23/6 11:00 - P. Elizabeth?";
        jogos[17] = "@10#11$%&*¬23/6 11:00 - Pretória?";

        jogos[18] = "@13#14$%&*¬13/6 15:30 - Durban?";
        jogos[19] = "@15#16$%&*¬13/6 11:00 - Pretória?";
        jogos[20] = "@13#15$%&*¬18/6 8:30 - P. Elizabeth?";
        jogos[21] = "@16#14$%&*¬19/6 8:30 - Rustemburgo?";
        jogos[22] = "@16#13$%&*¬23/6 15:30 - Joanesburgo?";
        jogos[23] = "@14#15$%&*¬23/6 15:30 - Nelspruit?";

        jogos[24] = "@17#18$%&*¬14/6 8:30 - Joanesburgo?";
        jogos[25] = "@19#20$%&*¬14/6 11:00 - Bloemfontein?";
        jogos[26] = "@17#19$%&*¬19/6 8:30 - Durban?";
        jogos[27] = "@20#18$%&*¬19/6 15:30 - Pretória?";
        jogos[28] = "@18#19$%&*¬24/6 15:30 - Rustemburgo?";
        jogos[29] = "@20#17$%&*¬24/6 15:30 - C. do Cabo?";

        jogos[30] = "@21#22$%&*¬14/6 15:30 - C. do Cabo?";
        jogos[31] = "@23#24$%&*¬15/6 8:30 - Rustemburgo?";
        jogos[32] = "@24#22$%&*¬20/6 8:30 - Bloemfontein?";
        jogos[33] = "@21#23$%&*¬20/6 11:00 - Nelspruit?";
        jogos[34] = "@24#21$%&*¬24/6 11:00 - Joanesburgo?";
        jogos[35] = "@22#23$%&*¬24/6 11:00 - Polokwane?";

        jogos[36] = "@27#28$%&*¬15/6 11:00 - P. Elizabeth?";
        jogos[37] = "@25#26$%&*¬15/6 15:30 - Joanesburgo?";
        jogos[38] = "@25#27$%&*¬20/6 15:30 - Joanesburgo?";
        jogos[39] = "@28#26$%&*¬21/6 8:30 - C. do Cabo?";
        jogos[40] = "@28#25$%&*¬25/6 11:00 - Durban?";
        jogos[41] = "@26#27$%&*¬25/6 11:00 - Nelspruit?";

        jogos[42] = "@31#32$%&*¬16/6 8:30 - Nelspruit?";
        jogos[43] = "@29#30$%&*¬16/6 11:00 - Durban?";
        jogos[44] = "@32#30$%&*¬21/6 11:00 - P. Elizabeth?";
        jogos[45] = "@29#31$%&*¬21/6 15:30 - Joanesburgo?";
        jogos[46] = "@32#29$%&*¬25/6 15:30 - Pretória?";
        jogos[47] = "@30#31$%&*¬25/6 15:30 - Bloemfontein?";

//       16 oitavas - 48-55  = 8 jogos
        jogos[48] = "@#$%&*¬26/6 11:00 - P. Elizabeth?";
        // Knockout entries carry only venue text, so parsing their team ids fails until
        // setJogo(int, int, boolean) writes a team into each slot.
        jogos[49] = "@#$%&*¬27/6 15:30 - Joanesburgo?";
        jogos[50] = "@#$%&*¬26/6 15:30 - Rustemburgo?";
        jogos[51] = "@#$%&*¬27/6 11:00 - Bloemfontein?";
        jogos[52] = "@#$%&*¬28/6 11:00 - Durban?";
        jogos[53] = "@#$%&*¬29/6 11:00 - Pretória?";
        jogos[54] = "@#$%&*¬28/6 15:30 - Joanesburgo?";
        jogos[55] = "@#$%&*¬29/6 15:30 - C. do Cabo?";

//        8 quartas
        jogos[56] = "@#$%&*¬2/7 15:30 - Joanesburgo?";
        jogos[57] = "@#$%&*¬3/7 11:00 - C. do Cabo?";
        jogos[58] = "@#$%&*¬2/7 11:00 - P. Elizabeth?";
        jogos[59] = "@#$%&*¬3/7 15:30 - Joanesburgo?";
//        4 semi
        jogos[60] = "@#$%&*¬6/7 15:30 - C. do Cabo?";
        jogos[61] = "@#$%&*¬7/7 15:30 - Durban?";
//        2 final
        jogos[62] = "@#$%&*¬11/7 15:30 - Joanesburgo?";

        try{
            // RMS counts opens per store, so closing the previous handle before reopening keeps
            // one open per instance despite CriaJogos running on nearly every call.
            if(bDJogos != null) bDJogos.closeRecordStore();
            bDJogos = RecordStore.openRecordStore("Jogos", true);
        } catch(Exception ex){System.out.println("Erro ao criar Banco Selecoes "+ex);
        }
        try{
            // Seeding only an empty store means a store that already holds records is left as it
            // is, whatever its contents.
            if(bDJogos.getNumRecords()==0){
                for (int contador= 0; contador < 63; contador ++ ){
                    BancoConecta.novo(bDJogos, jogos[contador]);
                }
            }
        } catch(Exception ex){System.out.println("Erro ao inserir Selecoes "+ex);}
    }
    /**
     * Returns "nameA x nameB" from attribute 1 of each team; any failure, such as a knockout game
     * whose empty id makes parseInt throw, yields "Sem selecões!" instead.
     */
    public String getJogos(int iDJogo) {
        CriaJogos();
        String jogo = null;
        try{
            jogo = BancoConecta.ler(bDJogos, iDJogo);
            StringBuffer texto;
            // Team id A is the text between the first '@' and the first '#', team B between '#'
            // and '$'.
            int iDA = Integer.parseInt(jogo.substring(jogo.indexOf("@") + 1, jogo.indexOf("#")));
            int iDB = Integer.parseInt(jogo.substring(jogo.indexOf("#") + 1, jogo.indexOf("$")));
            
            selecao = new Selecao();
            texto = new StringBuffer();
            jogo = texto.append(selecao.getSelecaoAtributos(iDA, 1)).append(" x ").
                    append(selecao.getSelecaoAtributos(iDB, 1)).toString();
            
        }catch(Exception e){
            jogo = "Sem selecões!";
        }
        return jogo;
    }
    protected int[] getPlacarJogo(int iDJogo){
        CriaJogos();
        int idGol[] = new int[4];
        try{
           String jogo  = BancoConecta.ler(bDJogos, iDJogo);
           
           idGol[0] = Integer.parseInt(jogo.substring(jogo.indexOf("@") + 1, jogo.indexOf("#")));
           idGol[1] = Integer.parseInt(jogo.substring(jogo.indexOf("#") + 1, jogo.indexOf("$")));
           idGol[2] = Integer.parseInt(jogo.substring(jogo.indexOf("$") + 1, jogo.indexOf("%")));
           idGol[3] = Integer.parseInt(jogo.substring(jogo.indexOf("%") + 1, jogo.indexOf("&")));
        }catch (Exception e){
            return null;
        }
        return idGol;
    }
    /**
     * Rebuilds every label and field on each call and replaces the shared members, so setTextField
     * and setJogo act only on the widgets of the latest call. Returns the display container; the
     * editor is fetched through jogosEditar.
     */
    public Container getJogo(int iDJogo, boolean primeiraFase){
        CriaJogos();
        
        cnJogo = new Container(new GridLayout(3,1));
        cnJogoEditar = new Container(new GridLayout(4, 2));
        // The editor container is also listened to, but focusGained matches only the four text
        // fields, so its focus leaves idTextField unchanged.
        cnJogoEditar.addFocusListener(this);

        lbSelecaoA = new Label();
        lbSelecaoB = new Label();
        lbLocal = new Label();
        lbSelecaoEditaA = new Label();
        lbSelecaoEditaB = new Label();
        lbPa = new Label();
        lbPb = new Label();
        
        tfPlacarA = new TextField();
        tfPlacarB = new TextField();
        tfPA = new TextField();
        tfPB = new TextField();
        // Numeric input mode with softkeys off on every score field, matching the digit-by-digit
        // entry done through setTextField.
        tfPlacarA.setInputMode("123");
        tfPlacarA.setUseSoftkeys(false);
        tfPlacarB.setInputMode("123");
        tfPlacarB.setUseSoftkeys(false);
        tfPA.setInputMode("123");
        tfPA.setUseSoftkeys(false);
        tfPB.setInputMode("123");
        tfPB.setUseSoftkeys(false);
        
        tfPlacarA.addFocusListener(this);
        tfPlacarB.addFocusListener(this);
        tfPA.addFocusListener(this);
        tfPB.addFocusListener(this);

        lbSelecaoA.setAlignment(Label.CENTER);
        lbSelecaoA.setTextPosition(Label.BOTTOM);
        lbSelecaoB.setAlignment(Label.CENTER);
        lbSelecaoB.setTextPosition(Label.BOTTOM);

        lbSelecaoEditaA.setAlignment(Label.CENTER);
        lbSelecaoEditaB.setAlignment(Label.CENTER);

        lbPa.setAlignment(Label.CENTER);
        lbPb.setAlignment(Label.CENTER);
        lbLocal.setAlignment(Label.CENTER);
        
        cnJogo.addComponent(lbSelecaoA);
        cnJogo.addComponent(lbSelecaoB);
        cnJogo.addComponent(lbLocal);

        cnJogoEditar.addComponent(lbSelecaoEditaA);
        cnJogoEditar.addComponent(tfPlacarA);
       
        cnJogoEditar.addComponent(lbSelecaoEditaB);
        cnJogoEditar.addComponent(tfPlacarB);

       // Penalty rows are added only for knockout games and start hidden; in the first phase the
       // 4x2 grid receives just the two team rows.
       if(!primeiraFase){
        cnJogoEditar.addComponent(lbPa);
        cnJogoEditar.addComponent(tfPA);
        cnJogoEditar.addComponent(lbPb);
        cnJogoEditar.addComponent(tfPB);
        tfPA.setVisible(false);
        tfPB.setVisible(false);
        lbPa.setVisible(false);
        lbPb.setVisible(false);
       }
        // Read outside the try, since the venue and score fields below are filled even when team
        // ids cannot be parsed.
        String jogo  = BancoConecta.ler(bDJogos,iDJogo);

        try{
            int iDA = Integer.parseInt(jogo.substring(jogo.indexOf("@") + 1, jogo.indexOf("#")));
            int iDB = Integer.parseInt(jogo.substring(jogo.indexOf("#") + 1, jogo.indexOf("$")));
            
            selecao = new Selecao();

            // Attribute 2 of a team is passed to Image.createImage as a resource path, and
            // attribute 1 is its name.
            lbSelecaoA.setIcon(Image.createImage(selecao.getSelecaoAtributos(iDA, 2)));
            // Shown as "name - goals", so an unplayed game reads "name - " with nothing after the
            // dash.
            lbSelecaoA.setText(new StringBuffer().append(selecao.getSelecaoAtributos(iDA, 1)).append(" - ").
                    append(jogo.substring(jogo.indexOf("$") + 1, jogo.indexOf("%"))).toString());

            lbSelecaoB.setIcon(Image.createImage(selecao.getSelecaoAtributos(iDB, 2)));
            lbSelecaoB.setText(new StringBuffer().append(selecao.getSelecaoAtributos(iDB, 1)).append(" - ").
                    append(jogo.substring(jogo.indexOf("%") + 1, jogo.indexOf("&"))).toString());
            
            lbSelecaoEditaA.setText(selecao.getSelecaoAtributos(iDA, 1));
            lbSelecaoEditaB.setText(selecao.getSelecaoAtributos(iDB, 1));
            
            if(!primeiraFase){
                lbPa.setText(selecao.getSelecaoAtributos(iDA, 1));
                lbPb.setText(selecao.getSelecaoAtributos(iDB, 1));
            }
        } catch (Exception ex) {System.out.println("Imagens ou selecões não exitem "+ex);}

        // Venue and time are the text between '¬' and '?'.
        lbLocal.setText(jogo.substring(jogo.indexOf("¬") + 1, jogo.indexOf("?")));
        tfPlacarA.setText(jogo.substring(jogo.indexOf("$") + 1, jogo.indexOf("%")));
        tfPlacarB.setText(jogo.substring(jogo.indexOf("%") + 1, jogo.indexOf("&")));
        if(!primeiraFase){
            tfPA.setText(jogo.substring(jogo.indexOf("&") + 1, jogo.indexOf("*")));
            tfPB.setText(jogo.substring(jogo.indexOf("*") + 1, jogo.indexOf("¬")));
            // Penalties are shown on load only when a penalty value for A is stored and the goals
            // are level, i.e. after a draw was saved. The single & still evaluates both operands,
            // which has no side effects here.
            if((tfPA.getText().length() > 0 & tfPlacarA.getText().toString().equals(tfPlacarB.getText().toString()))){
               tfPA.setVisible(true);
               tfPB.setVisible(true);
               lbPa.setVisible(true);
               lbPb.setVisible(true);
            }
        }

        return cnJogo;
    }
    /**
     * Null before the first getJogo call; afterwards the editor of the most recent call.
     */
    public Container jogosEditar(){
        return cnJogoEditar;
    }
    /**
     * Appends the typed text to the focused field, e.g. "1" followed by "2" gives "12". With
     * idTextField still 0 nothing changes.
     */
    public void setTextField(String valor){
        if(idTextField ==1){
            String valorAntes = tfPlacarA.getText();
            tfPlacarA.setText(new StringBuffer().append(valorAntes).append(valor).toString());
        }else if(idTextField ==2){
            String valorAntes = tfPlacarB.getText();
            tfPlacarB.setText(new StringBuffer().append(valorAntes).append(valor).toString());
        }else if(idTextField ==3){
            String valorAntes = tfPA.getText();
            tfPA.setText(new StringBuffer().append(valorAntes).append(valor).toString());
        }else if(idTextField ==4){
            String valorAntes = tfPB.getText();
            tfPB.setText(new StringBuffer().append(valorAntes).append(valor).toString());
        }
    }
    /**
     * Clears only the field that last gained focus, leaving the others as typed.
     */
    public void zeraTextField(){
        if(idTextField ==1)tfPlacarA.setText("");
        else if(idTextField ==2)tfPlacarB.setText("");
        else if(idTextField ==3)tfPA.setText("");
        else if(idTextField ==4)tfPB.setText("");
    }     
     /**
      * tfC and tfD are read only in the knockout branch, so the first phase can pass null for
      * them.
      */
     private boolean placarCorreto(boolean primeiraFase, TextField tfA, TextField tfB, TextField tfC, TextField tfD){
        if(primeiraFase){
            // The first phase needs just two non-empty goal fields; their numeric value is checked
            // later in salvaJogo.
            if(!tfA.getText().toString().equals("") && !tfB.getText().toString().equals(""))	return true;
            else    return false;
        }else{
            if(!tfA.getText().toString().equals("") && !tfB.getText().toString().equals("")){
                
                // A level score in a knockout game reveals the penalty fields as a side effect and
                // returns false until both are filled and differ, so the first save attempt on a
                // draw only prompts for penalties, and a level shoot-out picks no winner.
                if(tfA.getText().toString().equals(tfB.getText().toString())){
                    tfC.setVisible(true);
                    tfD.setVisible(true);
                    lbPa.setVisible(true);
                    lbPb.setVisible(true);
                    if(!tfC.getText().toString().equals("") && !tfD.getText().toString().equals("") &&
                            !tfC.getText().toString().equals(tfD.getText().toString()))return true;
                    else return false;
                }
                else return true;
            }
            else return false;
        }
    }
    /**
     * Reads bDJogos before calling CriaJogos, so the store must already be open from an earlier
     * call such as getJogo. Returns false, with the message in taOk, on any invalid or failing
     * step.
     */
    private boolean salvaJogo(int iDJogo, boolean primeiraFase){
        String jogo = null;
        int iDa = 0; int iDb = 0;
        int gA = 0;
        int gB = 0;
        try{
            jogo = BancoConecta.ler(bDJogos, iDJogo);
            iDa = Integer.parseInt(jogo.substring(jogo.indexOf("@") + 1, jogo.indexOf("#")));
            iDb = Integer.parseInt(jogo.substring(jogo.indexOf("#") + 1, jogo.indexOf("$")));
            if(primeiraFase){
                // Non-digit text makes parseInt throw, which the outer catch turns into the same
                // message as a negative value.
                if(Integer.parseInt(tfPlacarA.getText().toString()) < 0 ||
                         Integer.parseInt(tfPlacarB.getText().toString()) < 0){
                    taOk.setText("Erro! Caractere inválido!");
                    return false;
                }else{
                    // Stores empty penalties, e.g. "@3#4$%&*¬x?" with goals 2 and 1 becomes
                    // "@3#4$2%1&*¬x?".
                    jogo = modificaAtributo(jogo,
                        tfPlacarA.getText().toString(),
                        tfPlacarB.getText().toString(),
                        "", "");
                }
            }else{
                // A knockout draw is settled by penalties: the penalty values, not the goals, go
                // to MataMata. A decisive score clears any stored penalties and passes the
                // goals instead.
                if(tfPlacarA.getText().toString().equals(tfPlacarB.getText().toString())){
                    if(Integer.parseInt(tfPlacarA.getText().toString()) < 0 ||
                            Integer.parseInt(tfPlacarB.getText().toString()) < 0||
                            Integer.parseInt(tfPA.getText().toString()) < 0||
                            Integer.parseInt(tfPB.getText().toString()) < 0){
                        taOk.setText("Erro! Caractere inválido!");
                        return false;
                    
                    }else{
                        jogo = modificaAtributo(jogo,
                        tfPlacarA.getText().toString(),
                        tfPlacarB.getText().toString(),
                        tfPA.getText().toString(),
                        tfPB.getText().toString());
                        
                        // For a draw the penalty counts, not the goals, are what MataMata receives
                        // as the two results.
                        gA = Integer.parseInt(tfPA.getText().toString());
                        gB = Integer.parseInt(tfPB.getText().toString());
                        mataMata = new MataMata();
                        mataMata.setMataMata(iDJogo, iDa, iDb, gA, gB);
                    }
                }else{
                     if(Integer.parseInt(tfPlacarA.getText().toString()) < 0 ||
                         Integer.parseInt(tfPlacarB.getText().toString()) < 0){
                        taOk.setText("Erro! Caractere inválido!");
                        return false;
                     }else{
                        jogo = modificaAtributo(jogo,
                        tfPlacarA.getText().toString(),
                        tfPlacarB.getText().toString(),
                        "", "");
                        // A decisive knockout score passes the goals themselves to MataMata.
                        gA = Integer.parseInt(tfPlacarA.getText().toString());
                        gB = Integer.parseInt(tfPlacarB.getText().toString());
                        mataMata = new MataMata();
                        mataMata.setMataMata(iDJogo, iDa, iDb, gA, gB);
                    }
                }
            }
            // MataMata is updated before this write, so a failure here leaves the bracket
            // changed but the game record unchanged. The store is reopened first, since MataMata
            // wrote the next game through a store of its own.
            CriaJogos();
            BancoConecta.edita(bDJogos, iDJogo, jogo);
            
        }catch(Exception ex){
            System.out.println("Erro salva jogo "+ex);
            taOk.setText("Erro! Caractere inválido!");
            return false;
        }
        return true;
    }
    /**
     * Builds a fresh dialog each call, closing itself after 2000 ms, with the success text by
     * default; the validation or save path replaces that text on failure. Returns true only when
     * both validation and save succeed.
     */
    public boolean setJogo(int iDjogo, boolean primeiraFase){
        dlOk = new Dialog("Copa 2010");
        taOk = new TextArea(2, 2);
        dlOk.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        dlOk.setTimeout(2000);
        taOk.setEditable(false);
        taOk.setText("Salvo com Sucesso!");
        dlOk.addComponent(taOk);
        // The two branches differ only in whether the penalty fields are passed to placarCorreto.
        if(primeiraFase){
            if(placarCorreto(primeiraFase, tfPlacarA, tfPlacarB, null, null)){
                if(salvaJogo(iDjogo,primeiraFase)){
                    dlOk.show();
                    return true;
                }else{
                    // salvaJogo has already put its own error text into taOk, so only the dialog
                    // type changes here.
                    dlOk.setDialogType(Dialog.TYPE_ERROR);
                    dlOk.show();
                    return false;
                }
            }else{
                dlOk.setDialogType(Dialog.TYPE_ERROR);
                // Also reached on a first knockout save of a draw, after placarCorreto has
                // revealed the penalty fields for the user to fill.
                taOk.setText("Por favor! Digite os gols corretamente.");
                dlOk.show();
                return false;
            }
        }else{
            if(placarCorreto(primeiraFase, tfPlacarA, tfPlacarB, tfPA, tfPB)){
                if(salvaJogo(iDjogo, primeiraFase)){
                    dlOk.show();
                    return true;
                }else{
                    dlOk.setDialogType(Dialog.TYPE_ERROR);
                    dlOk.show();
                    return false;
                }
            }else{
                dlOk.setDialogType(Dialog.TYPE_ERROR);
                taOk.setText("Por favor! Digite os gols corretamente.");
                dlOk.show();
                return false;
            }

        }
    }
    /**
     * Writes a team id into slot A when priSelecao is true, otherwise into slot B, leaving scores
     * and venue untouched; reopens the store first, so it can be called without a prior getJogo.
     */
    public void setJogo(int iDJogo, int selecao, boolean priSelecao){
        String jogo = null;
            CriaJogos();
            jogo = BancoConecta.ler(bDJogos, iDJogo);
            jogo = modificaAtributo(jogo, selecao, priSelecao);
            BancoConecta.edita(bDJogos, iDJogo, jogo);
    }
    private String modificaAtributo(String dados, int selecao, boolean pri){
        String novo = null;
        String campoA = dados.substring(0,dados.indexOf("#"));
        String campoB = dados.substring(dados.indexOf("#"), dados.indexOf("$"));
        String resto = dados.substring(dados.indexOf("$"));
        if(pri){
            campoA = new StringBuffer().append("@").append(selecao).toString();
        }
        else{
            campoB = new StringBuffer().append("#").append(selecao).toString();
        }
        novo = new StringBuffer().append(campoA).append(campoB).append(resto).toString();
        return novo;
    }
    /**
     * Keeps everything before '$' and from '¬' onward and rebuilds the four score fields, so teams
     * and venue survive any update.
     */
    private String modificaAtributo (String dados,String golA, String golB,  String pA, String pB){
        String novo = null;
        String inicio = dados.substring(0,dados.indexOf("$"));
        String campoGolA = dados.substring(dados.indexOf("$"), dados.indexOf("%"));
        String campoGolB = dados.substring(dados.indexOf("%"), dados.indexOf("&"));
        String campoPenA = dados.substring(dados.indexOf("&"), dados.indexOf("*"));
        String campoPenB = dados.substring(dados.indexOf("*"), dados.indexOf("¬"));
        String fim = dados.substring(dados.indexOf("¬"));
        
        campoGolA = new StringBuffer().append("$").append(golA).toString();
        campoGolB = new StringBuffer().append("%").append(golB).toString();
        campoPenA = new StringBuffer().append("&").append(pA).toString();
        campoPenB = new StringBuffer().append("*").append(pB).toString();
        
        novo = new StringBuffer().append(inicio).append(campoGolA)
            .append(campoGolB).append(campoPenA).append(campoPenB).append(fim).toString();
        return novo;
    }
    /**
     * Separate if statements, not else-if; each field is a distinct object, so at most one
     * matches.
     */
    public void focusGained(Component cmpnt) {
        if(cmpnt.equals(tfPlacarA))idTextField=1;
        if(cmpnt.equals(tfPlacarB))idTextField=2;
        if(cmpnt.equals(tfPA))idTextField=3;
        if(cmpnt.equals(tfPB))idTextField=4;
    }
    /**
     * Losing focus keeps idTextField, so setTextField still targets the last field focused.
     */
    public void focusLost(Component cmpnt) {
    }
}
