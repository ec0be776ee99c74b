/*
 * Runs a touch-enabled LWUIT MIDlet that keeps a tournament match table. A home menu of icon
 * buttons leads to the group lists, the knockout rounds, a match viewer, a match editor with an
 * on-screen digit pad, a group standings screen and a shared settings, about and help screen.
 * Every button and command reports to the single actionPerformed, which tells sources apart and
 * moves between forms. Its handlers share several pieces of state: listaGrupo with its backing
 * vtLista, iDJogos mapping list rows to match numbers, primeiraFase choosing group or knockout
 * handling, and iDGrupo and iDClassifica for the chosen group. The Jogos and Classificacao
 * instances hold the match data and build the components that the viewer, editor and standings
 * forms display.
 */
package padrao;

import banco.Classificacao;
import banco.Jogos;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.List;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.layouts.GridLayout;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import temas.Temas;

/**
 * Serves as both the MIDlet lifecycle entry point and the one listener for every button and
 * command it creates. Adding a control therefore means registering this class on it and adding a
 * matching branch in actionPerformed.
 */
public class TabelaCopa2010 extends MIDlet implements ActionListener {
    
    /**
     * Startup dialog, created anew on each startApp call.
     */
    private Dialog dlInicio;
    /**
     * Theme holder. After setTheme picks one of the four numbered themes, refreshTemas must run so
     * that existing components take the new style.
     */
    private Temas temas = new Temas();
    
    private Form home;
    private Button btSair,
            btInicio,
            btOitavas,
            btQuartas,
            btSemi,
            btFinal,
            btConfiguracoes,
            btSobre,
            btAjuda;
    /**
     * Normal and lit icons share one index per home button: 0 Primeira Fase, 1 Oitavas, 2 Quartas,
     * 3 Semi, 4 Final, 5 Configurações, 6 Sobre, 7 Ajuda, 8 Sair.
     */
    private Image[] icones = new Image[9],
                    iconesL = new Image[9];
    
    private Form formJogos;
    /**
     * One list reused by every group and every round. Its items live in vtLista, so clearing
     * vtLista empties the list.
     */
    private List listaGrupo;
    private Vector vtLista;
    /**
     * Maps a list row to its match number. Eight slots cover the largest list, the eight Oitavas
     * matches. Shorter lists leave the higher slots holding earlier numbers that no row points at.
     */
    private int[] iDJogos = new int[8];
    /**
     * iDGrupo is the group number 1 to 8 passed to getClass. iDClassifica is 4*(group-1)+1 and is
     * passed to classificador; group C, for example, gives 9.
     */
    private int iDGrupo,
                iDClassifica;
    private Command cmFrmPSair,
                    cmFrmJogos,
                    cmFJogosClass;
    
    private Form formEditar;
    /**
     * Digit pad that the Teclado command toggles in and out of formEditar. Its keys forward digits
     * to jogo.
     */
    private Container cnTeclado;
    private Button bt1,
                   bt2,
                   bt3,
                   bt4,
                   bt5,
                   bt6,
                   bt7,
                   bt8,
                   bt9,
                   bt0,
                   btApaga;
    private Command cmESalvar,
                    cmECancelar;
    
    /**
     * Match store shared by the viewer, the editor and the keypad, so values entered in formEditar
     * are what getJogo reads back.
     */
    private Jogos jogo = new Jogos();
    private Classificacao classificacao = new Classificacao();
    
    private Form formGrupos;
    private Button btVoltar,
                   btA,
                   btB,
                   btC,
                   btD,
                   btE,
                   btF,
                   btG,
                   btH;
    
    /**
     * Set true when entering through Primeira Fase and false by any knockout button. It is passed
     * to getJogo and setJogo, and it decides where the Sair command of formJogos returns.
     */
    private boolean primeiraFase;
    
    private Form formVisualizar;
    private Command cmVEditar,
                    cmVVoltar,
                    cmETeclado;
    
    private Form formClass;
    private Command cmClassVoltar,
                    cmClassPt,
                    cmClassSg,
                    cmClassGp,
                    cmClassVt;
    
    private Form formOutros;
    /**
     * cnBotoes holds the theme buttons and cnTexts holds the read-only text. Each entry swaps one
     * of them into formOutros, and the form's removeAll on Sair drops it again.
     */
    private Container cnBotoes, 
                      cnTexts;
    private TextArea taA1;
    private Command cmOSair;
    private Button theme1,
                   theme2,
                   theme3,
                   theme4;
 
    /**
     * Builds every form up front and keeps them for the MIDlet's lifetime; the handlers only add
     * and remove content. Display.init must run before any LWUIT component is created.
     */
    public TabelaCopa2010(){
        Display.init(this);
        // Declares touch input so that buttons react to taps.
        Display.getInstance().setTouchScreenDevice(true);
        /**********        TELA PRINCIPAL            **********/
        home = new Form("Copa 2010");
        home.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        /**********    TELA PRIMEIRA FASE E DE JOGOS   **********/
        formJogos = new Form("Copa 2010");
        formJogos.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        cmFrmPSair = new Command("Sair", null);
        cmFrmJogos = new Command("Visualizar", null);
        cmFJogosClass = new Command("Classificação", null);
        vtLista = new Vector();
        listaGrupo = new List(vtLista);
        /********** TELA DE EDIÇÃO DA PARTIDA *******************/
        formEditar = new Form("Editar");
        formEditar.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        cmECancelar = new Command("Voltar",null);
        cmESalvar = new Command("Salvar",null);
        cmETeclado = new Command("Teclado",null);
        formEditar.addCommand(cmECancelar);
        formEditar.addCommand(cmETeclado);
        formEditar.addCommand(cmESalvar);
        formEditar.setCommandListener(this);
        /**************** FORM VIZUALIZAR ********************/
        formVisualizar = new Form("Copa 2010");
        formVisualizar.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        cmVVoltar = new Command(" Voltar",null);
        cmVEditar = new Command("Editar",null);
        formVisualizar.addCommand(cmVVoltar);
        formVisualizar.addCommand(cmVEditar);
        formVisualizar.setCommandListener(this);
            /**************** FORM VIZUALIZAR JOGOS   ********************/
            formJogos.addCommand(cmFrmPSair);
            formJogos.addCommand(cmFrmJogos);
            formJogos.setCommandListener(this);
        /**************** FORM CLASSIFICACÃO ********************/
        formClass = new Form("Classificação");
        formClass.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        cmClassVoltar = new Command("Voltar",null);
        cmClassPt = new Command("Pontos",null);
        cmClassSg = new Command("Saldo",null);
        cmClassGp = new Command("Gols",null);
        cmClassVt = new Command("Vitórias",null);
        formClass.addCommand(cmClassVoltar);
        formClass.addCommand(cmClassVt);
        formClass.addCommand(cmClassGp);
        formClass.addCommand(cmClassSg);
        formClass.addCommand(cmClassPt);
        formClass.setCommandListener(this);
        /**********                BOTÕES            **********/
            /**********        IMAGENS DOS BOTÕES            **********/
            try{
                icones[0] = Image.createImage("/icones/icone_botao_primeiras.png");
                iconesL[0] = Image.createImage("/icones/icone_botao_primeiras_ligado.png");
                icones[1] = Image.createImage("/icones/icone_botao_oitavas.png");
                iconesL[1] = Image.createImage("/icones/icone_botao_oitavas_ligado.png");
                icones[2] = Image.createImage("/icones/icone_botao_quartas.png");
                iconesL[2] = Image.createImage("/icones/icone_botao_quartas_ligado.png");
                icones[3] = Image.createImage("/icones/icone_botao_semi.png");
                iconesL[3] = Image.createImage("/icones/icone_botao_semi_ligado.png");
                icones[4] = Image.createImage("/icones/icone_botao_final.png");
                iconesL[4] = Image.createImage("/icones/icone_botao_final_ligado.png");
                icones[5] = Image.createImage("/icones/icone_botao_configuracoes.png");
                iconesL[5] = Image.createImage("/icones/icone_botao_configuracoes_ligado.png");
                icones[6] = Image.createImage("/icones/icone_botao_sobre.png");
                iconesL[6] = Image.createImage("/icones/icone_botao_sobre_ligado.png");
                icones[7] = Image.createImage("/icones/icone_botao_ajuda.png");
                iconesL[7] = Image.createImage("/icones/icone_botao_ajuda_ligado.png");
                icones[8] = Image.createImage("/icones/icone_botao_sair.png");
                iconesL[8] = Image.createImage("/icones/icone_botao_sair_ligado.png");
            }catch(Exception ex){System.out.println("Erro na imagem dos botões "+ex);}
            
        btInicio = new Button("Primeira Fase", icones[0]);
        // On rollover the lit icon is shown 10 percent larger, with the size truncated to an int:
        // a 48x48 image becomes 52x52 (52.8 truncated). While pressed, the button shows the plain
        // icon.
        btInicio.setRolloverIcon(iconesL[0].scaled(
                (int) (iconesL[0].getWidth()*1.1),
                (int) (iconesL[0].getHeight()*1.1)));
        btInicio.setPressedIcon(icones[0]);
        btInicio.addActionListener(this);
        
        btOitavas = new Button("Oitavas", icones[1]);
        btOitavas.setRolloverIcon(iconesL[1].scaled(
                (int) (iconesL[1].getWidth()*1.1),
                (int) (iconesL[1].getHeight()*1.1)));
        btOitavas.setPressedIcon(icones[1]);
        btOitavas.addActionListener(this);
        
        btQuartas = new Button("Quartas",icones[2]);
        btQuartas.setRolloverIcon(iconesL[2].scaled(
                (int) (iconesL[2].getWidth()*1.1),
                (int) (iconesL[2].getHeight()*1.1)));
        btQuartas.setPressedIcon(icones[2]);
        btQuartas.addActionListener(this);
        
        btSemi = new Button("Semi Finais",icones[3]);
        btSemi.setRolloverIcon(iconesL[3].scaled(
                (int) (iconesL[3].getWidth()*1.1),
                (int) (iconesL[3].getHeight()*1.1)));
        btSemi.setPressedIcon(icones[3]);
        btSemi.addActionListener(this);
        
        btFinal = new Button("Final",icones[4]);
        btFinal.setRolloverIcon(iconesL[4].scaled(
                (int) (iconesL[4].getWidth()*1.1),
                (int) (iconesL[4].getHeight()*1.1)));
        btFinal.setPressedIcon(icones[4]);
        btFinal.addActionListener(this);
        
        btConfiguracoes = new Button("Configurações",icones[5]);
        btConfiguracoes.setRolloverIcon(iconesL[5].scaled(
                (int) (iconesL[5].getWidth()*1.1),
                (int) (iconesL[5].getHeight()*1.1)));
        btConfiguracoes.setPressedIcon(icones[5]);
        btConfiguracoes.addActionListener(this);
        
        btSobre = new Button("Sobre",icones[6]);
        btSobre.setRolloverIcon(iconesL[6].scaled(
                (int) (iconesL[6].getWidth()*1.1),
                (int) (iconesL[6].getHeight()*1.1)));
        btSobre.setPressedIcon(icones[6]);
        btSobre.addActionListener(this);
        
        btAjuda = new Button("Ajuda",icones[7]);
        btAjuda.setRolloverIcon(iconesL[7].scaled(
                (int) (iconesL[7].getWidth()*1.1),
                (int) (iconesL[7].getHeight()*1.1)));
        btAjuda.setPressedIcon(icones[7]);
        btAjuda.addActionListener(this);
        
        btSair = new Button("Sair",icones[8]);
        btSair.setRolloverIcon(iconesL[8].scaled(
                (int) (iconesL[8].getWidth()*1.1),
                (int) (iconesL[8].getHeight()*1.1)));
        btSair.setPressedIcon(icones[8]);
        btSair.addActionListener(this);
        
        btInicio.setAlignment(Component.CENTER);
        btOitavas.setAlignment(Component.CENTER);
        btQuartas.setAlignment(Component.CENTER);
        btSemi.setAlignment(Component.CENTER);
        btFinal.setAlignment(Component.CENTER);
        btConfiguracoes.setAlignment(Component.CENTER);
        btSobre.setAlignment(Component.CENTER);
        btAjuda.setAlignment(Component.CENTER);
        btSair.setAlignment(Component.CENTER);
        /*******************************************************/
        cnTeclado = new Container(new GridLayout(3, 5));
        bt1 = new Button("1");
        bt2 = new Button("2");
        bt3 = new Button("3");
        bt4 = new Button("4");
        bt5 = new Button("5");
        bt6 = new Button("6");
        bt7 = new Button("7");
        bt8 = new Button("8");
        bt9 = new Button("9");
        bt0 = new Button("0");
        btApaga = new Button("<-");
        bt1.addActionListener(this);
        bt2.addActionListener(this);
        bt3.addActionListener(this);
        bt4.addActionListener(this);
        bt5.addActionListener(this);
        bt6.addActionListener(this);
        bt7.addActionListener(this);
        bt8.addActionListener(this);
        bt9.addActionListener(this);
        bt0.addActionListener(this);
        btApaga.addActionListener(this);
        cnTeclado.addComponent(bt1);
        cnTeclado.addComponent(bt2);
        cnTeclado.addComponent(bt3);
        cnTeclado.addComponent(bt4);
        cnTeclado.addComponent(bt5);
        cnTeclado.addComponent(bt6);
        cnTeclado.addComponent(bt7);
        cnTeclado.addComponent(bt8);
        cnTeclado.addComponent(bt9);
        cnTeclado.addComponent(bt0);
        cnTeclado.addComponent(btApaga);
        /**************************************************
        /**********       INSERINDO BOTÕES NA TELA       **********/
        home.addComponent(btInicio);
        home.addComponent(btOitavas);
        home.addComponent(btQuartas);
        home.addComponent(btSemi);
        home.addComponent(btFinal);
        home.addComponent(btConfiguracoes);
        home.addComponent(btSobre);
        home.addComponent(btAjuda);
        home.addComponent(btSair);
        /**************************************************
        /**********       TELA PRIMEIRA FASE       **********/
        formGrupos = new Form("Grupos");
        formGrupos.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
            /**********       BOTÕES TELA PRIMEIRA FASE       **********/
            try{
                // Plain text buttons without icons.
                btVoltar = new Button("Voltar", null);
                btA = new Button("Grupo A",null);
                btB = new Button("Grupo B",null);
                btC = new Button("Grupo C",null);
                btD = new Button("Grupo D",null);
                btE = new Button("Grupo E",null);
                btF = new Button("Grupo F",null);
                btG = new Button("Grupo G",null);
                btH = new Button("Grupo H",null);
            } catch(Exception ex){}
        btVoltar.addActionListener(this);
        btA.addActionListener(this);
        btB.addActionListener(this);
        btC.addActionListener(this);
        btD.addActionListener(this);
        btE.addActionListener(this);
        btF.addActionListener(this);
        btG.addActionListener(this);
        btH.addActionListener(this);
        formGrupos.addComponent(btA);
        formGrupos.addComponent(btB);
        formGrupos.addComponent(btC);
        formGrupos.addComponent(btD);
        formGrupos.addComponent(btE);
        formGrupos.addComponent(btF);
        formGrupos.addComponent(btG);
        formGrupos.addComponent(btH);
        // Voltar is added last, so it sits below the eight groups.
        formGrupos.addComponent(btVoltar);
        /**************************************************
        /**********       TELA CONFIGURAÇÕES/SOBRE       **********/
        formOutros = new Form();
        cnBotoes = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        cnTexts = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        formOutros.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        cmOSair = new Command("Sair",null);
        // Shared read-only area. Sobre and Ajuda reuse it by replacing its text.
        taA1 = new TextArea(5, 2);
        taA1.setEditable(false);
        theme1 = new Button("Padrão");
        theme2 = new Button("Brasil");
        theme3 = new Button("Glass");
        theme4 = new Button("Extreme");
        theme1.addActionListener(this);
        theme2.addActionListener(this);
        theme3.addActionListener(this);
        theme4.addActionListener(this);
        cnBotoes.addComponent(theme1);
        cnBotoes.addComponent(theme2);
        cnBotoes.addComponent(theme3);
        cnBotoes.addComponent(theme4);
        cnTexts.addComponent(taA1);
        formOutros.addCommand(cmOSair);
        formOutros.setCommandListener(this);
        // Applies the initial theme once every component exists. refreshTemas then restyles all of
        // them, including containers not yet placed on a form.
        temas.aplicaTema();
        refreshTemas();
    }

    /**
     * Compares the event source against every control with independent ifs rather than else-if.
     * Screens are filled when entered and cleared with removeAll when left, so every entry path
     * needs its matching exit to keep content from stacking up.
     */
    public void actionPerformed(ActionEvent ae) {
        /**********        FORM PRINCIPAL            **********/
        /**********      BOTÕES SAIR E PRIMEIRA FASE       **********/
        if(ae.getSource() == btSair) {
            // Ends the MIDlet. destroyApp(true) then calls notifyDestroyed as well.
            notifyDestroyed();
            destroyApp(true);
        }
        // Only shows the group picker; the list is filled once a group is chosen.
        if(ae.getSource() == btInicio){
            formGrupos.show();
            primeiraFase = true;
        }
        /**********        BOTÃO OITAVAS       **********/
        if(ae.getSource() == btOitavas){
            // Knockout matches are numbered after the 48 group matches. Oitavas uses 49 to 56 and
            // fills all eight iDJogos slots, with row i holding match 49+i.
            int aux=0;
            for(int cont=49; cont<=56; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            // Items are appended to whatever the list already holds. Only the Sair command of
            // formJogos empties it.
            formJogos.addComponent(listaGrupo);
            // Standings apply to groups only, so the command is dropped for knockout lists.
            formJogos.removeCommand(cmFJogosClass);
            formJogos.show();
            primeiraFase = false;
        }
        /**********        BOTÃO QUARTAS         **********/
        if(ae.getSource() == btQuartas){
            int aux=0;
            // Quartas uses matches 57 to 60, filling slots 0 to 3.
            for(int cont=57; cont<=60; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.removeCommand(cmFJogosClass);
            formJogos.show();
            primeiraFase = false;
        }
        /**********      BOTÃO SEMI FINAIS       **********/
        if(ae.getSource() == btSemi){
            int aux=0;
            // Semi uses matches 61 and 62, filling slots 0 and 1.
            for(int cont=61; cont<=62; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.removeCommand(cmFJogosClass);
            formJogos.show();
            primeiraFase = false;
        }
        /**********        BOTÃO FINAL         **********/
        if(ae.getSource() == btFinal){
            int aux=0;
            // The final is the single match 63 in slot 0, so this loop runs once.
            for(int cont=63; cont<=63; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.removeCommand(cmFJogosClass);
            formJogos.show();
            primeiraFase = false;
        }
        /**********        BOTÃO CONFIGURAÇÕES       **********/
        if(ae.getSource() == btConfiguracoes){
            // formOutros is shared: the title and the container added to it decide whether it acts
            // as settings, about or help. The removeAll under cmOSair clears it before the next
            // use.
            formOutros.setTitle("Configurações");
            formOutros.addComponent(cnBotoes);
            formOutros.show();
        }
        /**********        BOTÃO SOBRE       **********/
        if(ae.getSource() == btSobre){
            formOutros.setTitle("Sobre");
            // Overwrites the shared text area, so About and Help never show each other's text.
            taA1.setText("Tabela Copa 2010\nVersão 3.0\nDesenvolvido por:"+
                "\nAna Ribeiro\nPaulo Teixeira\nJoana Matos" +
                "\ncontato@exemplo.example");
            formOutros.addComponent(cnTexts);
            formOutros.show();
        }
        /**********        BOTÃO AJUDA       **********/
        if(ae.getSource() == btAjuda){
            formOutros.setTitle("Ajuda");
            taA1.setText("Para preencher os campos dos gols digite no primeiro" +
                    " campo o gol correspondente à primeira seleção e o segundo" +
                    " campo à segunda seleção e escolha a opção SALVAR no menu. Os jogos da Tabela Copa 2010 são preenchidos" +
                    " automaticamente, sendo que é necessário preencher todos" +
                    " os gols de todos os jogos. Caso o jogo editado não seja" +
                    " da primeira fase, fique atento para os empates, sendo" +
                    " necessário digitar os penalts nos dois campos abaixo que aparecem.");
            formOutros.addComponent(cnTexts);
            formOutros.show();
        }
        /******************************************************/
        /**********     TELA DE JOGOS    **********/
        /**********         BOTÃO VISUALIZAR      **********/
        if(ae.getSource() == cmFrmJogos){
            // The selected row picks the match number through iDJogos. Row 2 of group B, whose
            // matches are 7 to 12, views match 9. The view is appended here and removed when
            // formVisualizar is left.
            formVisualizar.addComponent(jogo.getJogo(
                    iDJogos[listaGrupo.getSelectedIndex()],
                    primeiraFase));
            formVisualizar.show();
        }
        /**********         BOTÃO  SAIR          **********/
        if(ae.getSource() == cmFrmPSair){
            // Leaving a group list recomputes the standings; leaving a knockout list returns
            // straight to home. Both branches clear the form and the backing vector so the next
            // list starts empty.
            if(primeiraFase){
                formGrupos.show();
                formJogos.removeAll();
                vtLista.removeAllElements();
                // Runs after the list is cleared, using the iDClassifica still set by the last
                // group chosen.
                classificacao.classificador(iDClassifica);
            } else{
                home.show();
                formJogos.removeAll();
                vtLista.removeAllElements();
            }
        }
        /**********         BOTÃO  CLASSIFICAÇÃO          **********/
        if(ae.getSource() == cmFJogosClass){
            // Appends the standings component for the current group. The form's Voltar removes it
            // again.
            formClass.addComponent(classificacao.getClass(iDGrupo));
            formClass.show();
        }
        /**********     FORM EDITAR JOGOS    **********/
        /**********         BOTÃO VOLTAR      **********/
        if(ae.getSource() == cmECancelar){
            // Cancel drops the editor content and rebuilds the view from jogo, showing the values
            // jogo currently holds.
            formVisualizar.addComponent(jogo.getJogo(iDJogos[listaGrupo.getSelectedIndex()],
                    primeiraFase));
            formVisualizar.show();
            formEditar.removeAll();
        }
        /**********         BOTÃO SALVAR      **********/
        if(ae.getSource() == cmESalvar){
            // setJogo reports success. On false the editor stays open so the input can be
            // corrected.
            if(jogo.setJogo(iDJogos[listaGrupo.getSelectedIndex()],primeiraFase)){
                formVisualizar.addComponent(jogo.getJogo(iDJogos[listaGrupo.getSelectedIndex()],
                    primeiraFase));
                formVisualizar.show();
                formEditar.removeAll();
            }
        }
        /**********         BOTÃO TECLADO VIRTUAL      **********/
        if(ae.getSource().equals(cmETeclado)){
            // Adds the pad if it is absent and removes it if it is present.
            if(!formEditar.contains(cnTeclado)){
                formEditar.addComponent(cnTeclado);
            } else{ formEditar.removeComponent(cnTeclado); }
        }
        /**********     TELA GRUPOS    **********/
        /**********     BOTÃO VOLTAR    **********/
        if(ae.getSource() == btVoltar){
            // Clears the outgoing transition of the group picker before returning home.
            formGrupos.setTransitionOutAnimator(null);
            home.show();
        }
        /********** LISTA A **********/
        if(ae.getSource() == btA){
            // Group g holds matches 6(g-1)+1 to 6g in rows 0 to 5, so group A holds 1 to 6. Across
            // the groups, iDClassifica steps by 4 and iDGrupo by 1.
            int aux=0;
            for(int cont=1; cont<=6; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            // Adds back the standings command that a knockout list may have removed.
            formJogos.addCommand(cmFJogosClass);
            iDClassifica = 1;
            iDGrupo = 1;
            formJogos.show();
        }
        /********** LISTA B **********/
        if(ae.getSource() == btB){
            int aux=0;
            for(int cont=7; cont<=12; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.addCommand(cmFJogosClass);
            iDClassifica = 5;
            iDGrupo = 2;
            formJogos.show();
        }
        /********** LISTA C **********/
        if(ae.getSource() == btC){
            int aux=0;
            for(int cont=13; cont<=18; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.addCommand(cmFJogosClass);
            iDClassifica = 9;
            iDGrupo = 3;
            formJogos.show();
        }
        /********** LISTA D **********/
        if(ae.getSource() == btD){
            int aux=0;
            for(int cont=19; cont<=24; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.addCommand(cmFJogosClass);
            iDClassifica = 13;
            iDGrupo = 4;
            formJogos.show();
        }
        /********** LISTA E **********/
        if(ae.getSource() == btE){
            int aux=0;
            for(int cont=25; cont<=30; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.addCommand(cmFJogosClass);
            iDClassifica = 17;
            iDGrupo = 5;
            formJogos.show();
        }
        /********** LISTA F **********/
        if(ae.getSource() == btF){
            int aux=0;
            for(int cont=31; cont<=36; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.addCommand(cmFJogosClass);
            iDClassifica = 21;
            iDGrupo = 6;
            formJogos.show();
        }
        /********** LISTA G **********/
        if(ae.getSource() == btG){
            int aux=0;
            for(int cont=37; cont<=42; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.addCommand(cmFJogosClass);
            iDClassifica = 25;
            iDGrupo = 7;
            formJogos.show();
        }
        /********** LISTA H **********/
        if(ae.getSource() == btH){
            int aux=0;
            // Group H ends at match 48, right before the Oitavas start at 49. Its classification
            // index is 29, which is 4*7+1.
            for(int cont=43; cont<=48; cont++){
                iDJogos[aux]=cont;
                listaGrupo.addItem(jogo.getJogos(cont));
                aux++;
            }
            formJogos.addComponent(listaGrupo);
            formJogos.addCommand(cmFJogosClass);
            iDClassifica = 29;
            iDGrupo = 8;
            formJogos.show();
        }
        /**************** FORM VIZUALIZAR ********************/
        if(ae.getSource().equals(cmVEditar)){
            // jogosEditar takes no match number. The view is cleared here and rebuilt on Voltar or
            // on a successful Salvar.
            formEditar.addComponent(jogo.jogosEditar());
            formEditar.show();
            formVisualizar.removeAll();
        }
        if(ae.getSource().equals(cmVVoltar)){
            // Returns to the match list, which still holds its items.
            formJogos.show();
            formVisualizar.removeAll();
        }
        /**************** FORM CLASSIFICAÇÃO ********************/
        if(ae.getSource() == cmClassVoltar){
            formJogos.show();
            // Clears the standings so the next visit appends a fresh component.
            formClass.removeAll();
        }
        // The commands were added in the reverse order.
        if(ae.getSource().equals(cmClassPt))
                classificacao.chooseClass(Classificacao.PONTOS);
        // Each sort command passes one Classificacao ordering constant to chooseClass; the form
        // itself is not rebuilt here.
        if(ae.getSource().equals(cmClassSg))
                classificacao.chooseClass(Classificacao.SALDO);
        if(ae.getSource().equals(cmClassGp))
                classificacao.chooseClass(Classificacao.GOLS);
        if(ae.getSource().equals(cmClassVt))
                classificacao.chooseClass(Classificacao.VITORIAS);
        /**********    FORM TECLADO    *************/
        if(ae.getSource() == bt1){
            jogo.setTextField("1");
        }
        if(ae.getSource() == bt2){
            jogo.setTextField("2");
        }
        if(ae.getSource() == bt3){
            jogo.setTextField("3");
        }
        if(ae.getSource() == bt4){
            jogo.setTextField("4");
        }
        if(ae.getSource() == bt5){
            jogo.setTextField("5");
        }
        if(ae.getSource() == bt6){
            jogo.setTextField("6");
        }
        if(ae.getSource() == bt7){
            jogo.setTextField("7");
        }
        if(ae.getSource() == bt8){
            jogo.setTextField("8");
        }
        if(ae.getSource() == bt9){
            jogo.setTextField("9");
        }
        if(ae.getSource() == bt0){
            jogo.setTextField("0");
        }
        if(ae.getSource() == btApaga){
            jogo.zeraTextField();
        }
        /**************************************************
        /**********        TELA OUTROS            **********/
        if(ae.getSource() == cmOSair){
            // Clears formOutros so that the next Configurações, Sobre or Ajuda visit shows only
            // its own container.
            home.show();
            formOutros.removeAll();
        }
        /** TEMA **/
        if(ae.getSource() == theme1){
            // Each theme button selects its numbered theme in Temas and then restyles every form
            // and shared container at once.
            temas.setTheme(1);
            refreshTemas();
        }
        if(ae.getSource() == theme2){
            temas.setTheme(2);
            refreshTemas();
        }
        if(ae.getSource() == theme3){
            temas.setTheme(3);
            refreshTemas();
        }
        if(ae.getSource() == theme4){
            temas.setTheme(4);
            refreshTemas();
        }
    }

    protected void destroyApp(boolean unconditional) {
        // Signals the platform that the MIDlet has ended, whatever unconditional is.
        notifyDestroyed();
    }

    protected void pauseApp() {
        // Tells the platform that the MIDlet has entered the paused state.
        notifyPaused();
    }

    /**
     * Runs again when the MIDlet resumes after pauseApp. Each call builds a new dialog and then
     * shows home.
     */
    protected void startApp() {
        dlInicio = new Dialog("Iniciando...");
        // The 5000 ms timeout makes the dialog close by itself after five seconds.
        dlInicio.setTimeout(5000);
        // Styles the new dialog with the current theme.
        dlInicio.refreshTheme();
        dlInicio.show();
        home.show();
    }
    
    private void refreshTemas(){
        // Refreshes the forms and also, one by one, the keypad, the two formOutros containers and
        // the list. Those can be detached from any form when the theme changes, and the separate
        // calls let them pick up the new style anyway.
        home.refreshTheme();
        formJogos.refreshTheme();
        formEditar.refreshTheme();
        formGrupos.refreshTheme();
        formVisualizar.refreshTheme();
        formClass.refreshTheme();
        cnTeclado.refreshTheme();
        formOutros.refreshTheme();
        cnBotoes.refreshTheme();
        cnTexts.refreshTheme();
        listaGrupo.refreshTheme();
    }
    
    
}
