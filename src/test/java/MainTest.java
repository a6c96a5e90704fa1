/*
 * Tests a program that reads a count and then name, price and stock lines from standard input,
 * builds a table with a header row and numbered rows, writes it to manav.xlsx and prints it back.
 * Each test swaps the standard streams, and geriAl restores them and deletes the file after every
 * test.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Test;

public class MainTest {

    /**
     * The leading 2 is the row count read by Main; the table test leaves it out because it passes
     * 2 directly.
     */
    static final String IKI_URUN = "2\nelma\n5\n10\narmut\n7\n3\n";
    static final File MANAV = new File("manav.xlsx");
    final InputStream in = System.in;
    final PrintStream out = System.out, err = System.err;

    @After
    public void geriAl() {
        System.setIn(in);
        System.setOut(out);
        System.setErr(err);
        MANAV.delete();
    }

    static void girdi(String metin) {
        System.setIn(new ByteArrayInputStream(metin.getBytes()));
    }

    /** Runs Main with the given input and returns what it printed, System.err included. */
    static String calistir(String metin) {
        girdi(metin);
        ByteArrayOutputStream cikti = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(cikti, true);
        System.setOut(ps);
        // Sending System.err into the same buffer lets the last test find the printed exception in
        // the returned text.
        System.setErr(ps);
        Main.main(new String[0]);
        return cikti.toString();
    }

    @Test
    public void tabloBaslikVeUrunSatirlariniKurar() {
        girdi("elma 5 10\narmut 7 3\n");
        Object[][] t = new tablo().tabloobjeyap(2);
        assertArrayEquals(new Object[] {"id", "isim", "fiyat", "stok"}, t[0]);
        // Ids start at 1, and price and stock come back as Integer, not String.
        assertArrayEquals(new Object[] {1, "elma", 5, 10}, t[1]);
        assertArrayEquals(new Object[] {2, "armut", 7, 3}, t[2]);
    }

    @Test
    public void mainDosyayaYazarVeGeriOkur() throws Exception {
        String cikti = calistir(IKI_URUN);
        try (Workbook wb = new XSSFWorkbook(MANAV)) {
            Sheet sayfa = wb.getSheet("sayfa1");
            DataFormatter f = new DataFormatter();
            StringBuilder hucreler = new StringBuilder();
            for (Row row : sayfa) {
                row.forEach(c -> hucreler.append(f.formatCellValue(c)).append(' '));
            }
            assertEquals("id isim fiyat stok 1 elma 5 10 2 armut 7 3 ", hucreler.toString());
        }
        // Read-back output prints numeric cells as doubles, so 5 appears as 5.0, and ends each
        // cell with a tab and newline, which replace turns into single spaces.
        String okunan = cikti.split("----------cikti----------\n")[1];
        assertEquals("id isim fiyat stok 1.0 elma 5.0 10.0 2.0 armut 7.0 3.0",
                okunan.replace("\t\n", " ").trim());
    }

    @Test
    public void sayiOlmayanAdetYakalanirVeEskiDosyaOkunur() throws Exception {
        calistir(IKI_URUN);
        byte[] onceki = Files.readAllBytes(MANAV.toPath());
        // The count "abc" raises InputMismatchException, yet main returns normally, the earlier
        // file stays byte-identical, and its old contents are still printed.
        String cikti = calistir("abc\n");
        assertTrue(cikti.contains("java.util.InputMismatchException"));
        assertTrue(cikti.contains("----------cikti----------\nid\t\n"));
        assertTrue(cikti.endsWith("armut\t\n7.0\t\n3.0\t\n"));
        assertArrayEquals(onceki, Files.readAllBytes(MANAV.toPath()));
    }
}
