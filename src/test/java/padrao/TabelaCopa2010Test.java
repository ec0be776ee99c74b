package padrao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

public class TabelaCopa2010Test {
    @Rule
    public Console console = new Console();

    @Test
    public void iniciaComDialogoEHomeNoTemaPadrao() {
        assertTrue(console.inicio, console.inicio.contains("-- Iniciando... --  tema {bgColor=ffffff, fgColor=000000}\n"
                + "== Copa 2010 ==  tema {bgColor=ffffff, fgColor=000000}\n"
                + "1 Primeira Fase\n2 Oitavas\n3 Quartas\n4 Semi Finais\n5 Final\n"
                + "6 Configurações\n7 Sobre\n8 Ajuda\n9 Sair\n"));
    }
}
