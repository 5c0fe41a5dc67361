/*
 * Sets up the quiz game. On create it builds the fonts and two texture atlases, parses the
 * question XML into public static arrays, loads textures and background music, then shows the
 * start screen. The static fields act as global state for other classes; in particular, the
 * Android launcher polls ekran to decide when to show ads. loadXml shuffles each question's four
 * options into columns 1–4 of levels and records where each one landed in puanlar. amLoad needs
 * the atlases that create builds before it, and it blocks until every queued asset has loaded
 * before starting the music.
 */
package neden.sevgilin.yok;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import java.util.ArrayList;
import java.util.Random;

import neden.sevgilin.yok.classlar.Sonuc;
import neden.sevgilin.yok.screens.StartScreen;

public class SevgilinYok extends Game {

    StartScreen startScreen;


    XmlReader xreader;
    XmlReader.Element element;
    Array<XmlReader.Element> items;
    /**
     * Values 2 and 1 make the Android launcher show an interstitial or a StartApp ad; it then
     * resets the value to 0.
     */
    public static int ekran=0;
    public static BitmapFont fontSoru,fontCevap,fontBaslik;

    public static Skin skin,skin1;

    public static final int sorusayisi= 10;
    /**
     * Rows are sized sorusayisi+1 (11), and loadXml fills only rows 0–9. Column 0 holds the
     * question text and columns 1–4 hold the options in shuffled order.
     */
    public static String levels[][] =new String [sorusayisi+1][5];
    public static int cevaplar[] = new int[sorusayisi+1];
    /**
     * loadXml writes columns 0–3, the slot that options A–D each landed in; columns 4 and 5 are
     * not written here.
     */
    public static int puanlar[][]=new int[sorusayisi+1][6];
    public static int puan[]=new int [sorusayisi+1];

    public static ArrayList<Sonuc> sonuc =new ArrayList<Sonuc>();

    public static String s_bitirB,s_sonB,s_startB,s_exitB,s_baslik;
    public static float puanT=0;
    public static int levelkac=0;

    TextureAtlas catlas,batlas;





    Random rnd= new Random();

    public static  AssetManager am =new AssetManager();






    @Override
    public void create () {
        // Sends the Android back key to the game's input instead of letting it close the activity.
        Gdx.input.setCatchBackKey(true);
        fontCreate();
        // These atlases must exist before amLoad runs, because it wraps them in skins.
        catlas=new TextureAtlas("data/checkb.pack");
        batlas=new TextureAtlas("data/button.pack");



        startScreen=new StartScreen(this);
        loadXml();
        amLoad();

        setScreen(startScreen);


    }

    @Override
    public void dispose () {


        super.dispose();
    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void render () {
        super.render();
    }

    @Override
    public void resize(int width, int height) {
        super.resize(width, height);
    }

    public void amLoad(){
        // Every texture loaded with this parameter gets linear min and mag filtering.
        TextureLoader.TextureParameter paramT= new TextureLoader.TextureParameter();
        paramT.magFilter= Texture.TextureFilter.Linear;
        paramT.minFilter= Texture.TextureFilter.Linear;
        skin= new Skin(catlas);
        skin1= new Skin(batlas);

        // Setting the filter on a region's texture changes the whole atlas page that holds the
        // region.
        skin.getRegion("c1").getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        skin.getRegion("c2").getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);




        am = new AssetManager();
        am.load("data/meto.jpg",Texture.class,paramT);
        am.load("data/comert.jpg",Texture.class,paramT);
        am.load("data/geri.mp3", Music.class);

        // Blocks until all three queued assets are loaded; calling get before this would throw.
        am.finishLoading();

        // The manager returns the same cached Music instance each time, so the looping flag
        // applies to the track that plays.
        am.get("data/geri.mp3", Music.class).setLooping(true);
        am.get("data/geri.mp3", Music.class).play();

    }

    /**
     * Reads pinti.xml and shuffles each question's options. A file that does not parse makes
     * XmlReader throw a SerializationException.
     */
    public void loadXml(){



        // Reused for every question; each pass overwrites all four entries.
        int cevap[]= new int[5];

        element =null;
        xreader= new XmlReader();
        element=xreader.parse(Gdx.files.internal("data/pinti.xml"));
        items=element.getChildrenByName("levels");
        // Reads the children named "0" through "9" under levels; a missing child gives null, and
        // the getAttribute call then throws.
        for(int i=0;i<sorusayisi;i++){
            levels[i][0]= element.getChildByName("levels").getChildByName(Integer.toString(i)).getAttribute("soru");


            // The redraw loops build a permutation of 1..4. For example, a draw of 3 is followed
            // by B redrawing until it differs from 3, say 1, then C and D settle on 4 and 2.
            cevap[0]=rnd.nextInt(4)+1;         //A sikki
            cevap[1]=cevap[0];                 //B sikki  A den farkli olmasini garantiliyoruz
            while(cevap[1]==cevap[0]){
                cevap[1]=rnd.nextInt(4)+1;
            }
            cevap[2]=cevap[1]; 					//C sikki   A B den farkli olmasini garantiliyoruz
            while(cevap[2]==cevap[1] || cevap[2]==cevap[0]){
                cevap[2]=rnd.nextInt(4)+1;
            }
            cevap[3]=cevap[2];					//D sikki	  A B C den farkli olmasini garantiliyoruz
            while(cevap[3]==cevap[2] || cevap[3]==cevap[0] ||cevap[3]==cevap[1] ){
                cevap[3]=rnd.nextInt(4)+1;
            }
            // With cevap = {3,1,4,2}, option A goes to levels[i][3], B to [1], C to [4] and D to
            // [2].
            levels[i][cevap[0]]=element.getChildByName("levels").getChildByName(Integer.toString(i)).getAttribute("A");// A sikkini rastgele yerlesimi

            levels[i][cevap[1]]=element.getChildByName("levels").getChildByName(Integer.toString(i)).getAttribute("B");// B sikkini rastgele yerlesimi
            levels[i][cevap[2]]=element.getChildByName("levels").getChildByName(Integer.toString(i)).getAttribute("C");// C sikkini rastgele yerlesimi
            levels[i][cevap[3]]=element.getChildByName("levels").getChildByName(Integer.toString(i)).getAttribute("D");// D sikkini rastgele yerlesimi

            // Records the slot of each original option, so scoring can map a displayed slot back
            // to A–D.
            puanlar[i][0]=cevap[0];
            puanlar[i][1]=cevap[1];
            puanlar[i][2]=cevap[2];
            puanlar[i][3]=cevap[3];

            // 5 lies outside the option slots 1..4.
            cevaplar[i]=5;




            // These button labels come from the "button" element and do not depend on i, so every
            // pass stores the same values.
            s_bitirB=element.getChildByName("button").getChildByName("bitirB").getAttribute("text");
            s_sonB=element.getChildByName("button").getChildByName("sonB").getAttribute("text");
            s_startB=element.getChildByName("button").getChildByName("startB").getAttribute("text");
            s_exitB=element.getChildByName("button").getChildByName("exitB").getAttribute("text");
            s_baslik=element.getChildByName("button").getChildByName("baslik").getAttribute("text");


        }
        // Appends four results built from the cevaplar children "0"–"3". The list is not cleared
        // first, so a second call would add four more.
        for(int i=0;i<4;i++){

            sonuc.add(new Sonuc(element.getChildByName("cevaplar").getChildByName(Integer.toString(i)).getAttribute("baslik"),
                    element.getChildByName("cevaplar").getChildByName(Integer.toString(i)).getAttribute("metin")));

        }




    }
    /**
     * met.fnt is loaded twice, as two separate instances, so the answer and question fonts can
     * keep different scales.
     */
    public void fontCreate(){

        fontCevap=new BitmapFont(Gdx.files.internal("data/met.fnt"));
        // Linear filtering keeps the glyphs smooth when the font is drawn scaled.
        fontCevap.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontCevap.getData().setScale(0.8f);

        fontSoru=new BitmapFont(Gdx.files.internal("data/met.fnt"));
        fontSoru.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontSoru.getData().setScale(1f);


        fontBaslik=new BitmapFont(Gdx.files.internal("data/met2.fnt"));
        fontBaslik.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        fontBaslik.getData().setScale(3f);
    }

}
