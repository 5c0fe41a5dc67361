/*
 * Holds the 800×480 design size and the screen's scale against it, fixed at class load.
 */
package neden.sevgilin.yok.classlar;

import com.badlogic.gdx.Gdx;

public class G {

    public static final float W=800;
    public static final float H=480;

    public static final float oranW = Gdx.graphics.getWidth()/W;
    public static final float oranH = Gdx.graphics.getHeight()/H;
    void G(){

    };
}
