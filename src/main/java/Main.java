/*
 * Asks how many products to record, has tablo prompt for each product's fields, and writes the
 * resulting table into the first sheet of a new workbook saved as manav.xlsx. It then reopens that
 * same file and prints every cell's value by cell type. The write and read phases are in separate
 * try blocks, so a failure while writing is only printed, and the program still tries to read the
 * file.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Main extends tablo {

    public static void main(String[] args) {

        // The count and the product fields are read through this instance's one Scanner.
        tablo uruntablosu = new tablo();

        try (Workbook workbook = new XSSFWorkbook()) {
            Sheet worksheet = workbook.createSheet("sayfa1");



            System.out.println("kac urun alinacak ? ");
            int urunsayisi = uruntablosu.scn.nextInt();

            // Row 0 holds the headers, so the array has urunsayisi+1 rows of 4 cells; for example,
            // 2 products give 3 rows.
            Object[][] urunverileri = uruntablosu.tabloobjeyap(urunsayisi);



            for (int i = 0; i < urunverileri.length; i++) {

                Row row = worksheet.createRow(i);

                for (int j = 0; j < urunverileri[i].length; j++) {

                    Cell cell = row.createCell(j);

                    // Only String and Integer values set a cell value, so any other type leaves
                    // the created cell blank.
                    if (urunverileri[i][j] instanceof String) {
                        cell.setCellValue((String) urunverileri[i][j]);
                    } else if (urunverileri[i][j] instanceof Integer) {
                        // The Integer is stored as a numeric double, so a price of 5 reads back as
                        // NUMERIC and prints as "5.0".
                        cell.setCellValue((Integer) urunverileri[i][j]);
                    }
                }
            }

            // Written to the working directory, replacing any earlier manav.xlsx.
            FileOutputStream manav = new FileOutputStream("manav.xlsx");
            try (manav) {
                workbook.write(manav);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        System.out.println("----------cikti----------");

        try (
            // Reads back the file just written, and if it is absent the exception is only printed.
            FileInputStream file1 = new FileInputStream(new File("manav.xlsx"));
            Workbook workbook = new XSSFWorkbook(file1);
        ) {
            XSSFSheet sheet1= (XSSFSheet) workbook.getSheetAt(0);

            for (Row row : sheet1) {
                for (Cell cell : row) {
                    switch (cell.getCellType()) {
                        case STRING:
                            // println already ends the line, so each cell prints on its own line
                            // with a trailing tab.
                            System.out.println(cell.getStringCellValue() + "\t");
                            break;
                        case NUMERIC:
                            System.out.println(cell.getNumericCellValue() + "\t");
                            break;
                        case BOOLEAN:
                            System.out.println(cell.getBooleanCellValue() + "\t");
                            break;
                        default:
                            System.out.println(cell + "\t");
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

}
