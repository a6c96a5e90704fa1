/*
 * Builds a product table from console input, with a first row of column headers followed by one
 * row per product of id, name, price and stock. Ids are numbered from 1.
 */
import java.util.Scanner;

public class tablo {

    Scanner scn = new Scanner(System.in);

    public  Object[][] tabloobjeyap(  int urunsay){

        Object[][] urunverileri = new Object[urunsay+1][4];

        urunverileri[0][0] = "id";
        urunverileri[0][1] = "isim";
        urunverileri[0][2] = "fiyat";
        urunverileri[0][3] = "stok";

        for (int i = 1; i < urunverileri.length; i++) {
            // The id equals the row index, so 3 products get ids 1, 2 and 3.
            int id = (i);
            urunverileri[i][0] = id;
            System.out.println("isim ?");
            String isim = scn.next();
            urunverileri[i][1] = isim;
            System.out.println("fiyat ?");
            int price = scn.nextInt();
            urunverileri[i][2] = price;
            System.out.println("stok ?");
            int stock = scn.nextInt();
            urunverileri[i][3] = stock;
        }

        return  urunverileri;
    }
}
