/*
 * Holds one result's title and text, read by loadXml from the XML's cevaplar entries.
 */
package neden.sevgilin.yok.classlar;

public class Sonuc {
    String baslik, metin;

    public Sonuc(String baslik, String metin) {

        this.baslik = baslik;
        this.metin = metin;
    }

    public String getBaslik() {
        return baslik;
    }


    public String getMetin() {
        return metin;
    }

}
