package temas;

import banco.BancoConecta;

import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import javax.microedition.rms.RecordStore;

/**
 * Classe que armazena os temas do jogo
 */
public class Temas
{

    private static Resources themePadrao;
    private static Resources themeBrasil;
    private static Resources themeGlass;
    private static Resources themeExtreme;
    private RecordStore bdTemas;

    /**
     * Closes the handle of the call before, then opens or creates the record store and loads the
     * four theme files. Any failure is only printed, so the fields can stay null.
     */
    private void criaThemes()
    {
        try
        {
            /**
             * COMANDO PARA ABRIR OU CRIAR BANCO DE DADOS
             * -->openRecordStore("String", boolean)
             * OPENRECORDSTORE() requer dois argumentos:
             * - O nome do armazenamento (String)
             * - Um boolean para indicar se o armazenamento deve ser criado
             */
            if (bdTemas != null)
            {
                bdTemas.closeRecordStore();
            }
            bdTemas = RecordStore.openRecordStore("bdTemas", true);

            themePadrao = Resources.open("/temas/tema1.res");
            themeBrasil = Resources.open("/temas/tema2.res");
            themeGlass = Resources.open("/temas/tema3.res");
            themeExtreme = Resources.open("/temas/tema4.res");

            //Se não houver nenhum registro, então adiciona o valor '1'
            if (bdTemas.getNumRecords() == 0)
            {
                BancoConecta.novo(bdTemas, "1");



            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads the store and the theme files on every call, then applies the theme number held in
     * record 1.
     */
    public void aplicaTema()
    {

        criaThemes();
        String tema = BancoConecta.ler(bdTemas, 1);
        // Only 1 to 4 apply a theme, and any other number changes nothing. Each file applies only
        // its first theme.
        switch (Integer.parseInt(tema))
        {
            case 1:

                try
                {
                    UIManager.getInstance().setThemeProps(themePadrao.getTheme(themePadrao.getThemeResourceNames()[0]));
                }
                catch (Exception e)
                {

                    System.out.println("Erro" + e);
                }
                break;

            case 2:

                try
                {
                    UIManager.getInstance().setThemeProps(themeBrasil.getTheme(themeBrasil.getThemeResourceNames()[0]));
                }
                catch (Exception e)
                {

                    System.out.println("Erro" + e);
                }
                break;

            case 3:

                try
                {
                    UIManager.getInstance().setThemeProps(themeGlass.getTheme(themeGlass.getThemeResourceNames()[0]));
                }
                catch (Exception e)
                {

                    System.out.println("Erro" + e);
                }
                break;

            case 4:

                try
                {
                    UIManager.getInstance().setThemeProps(themeExtreme.getTheme(themeExtreme.getThemeResourceNames()[0]));
                }
                catch (Exception e)
                {

                    System.out.println("Erro" + e);
                }
                break;

        }
    }

    /**
     * bdTemas is only assigned in criaThemes, so aplicaTema must have run before this. Numbers
     * outside 1 to 4 keep the stored theme but still reapply it.
     */
    public void setTheme(int numTema)
    {

        switch (numTema)
        {
            case 1:


                BancoConecta.edita(bdTemas, 1, "1");

                break;
            case 2:
                BancoConecta.edita(bdTemas, 1, "2");
                break;
            case 3:
                BancoConecta.edita(bdTemas, 1, "3");
                break;
            case 4:
                BancoConecta.edita(bdTemas, 1, "4");
                break;
        }

        aplicaTema();
    }
}
