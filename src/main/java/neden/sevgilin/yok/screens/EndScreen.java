/*
 * Shows the quiz result screen: when shown, it adds up the per-question scores kept in
 * SevgilinYok, picks one of four result entries by that total, and lays out its title and body
 * with a link button and an exit button. The camera and sprite batch are built in show, so dispose
 * relies on show having run first. Each frame clears to red, draws a background texture stretched
 * over the G.W by G.H area, then updates and draws the stage.
 */
package neden.sevgilin.yok.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import neden.sevgilin.yok.SevgilinYok;
import neden.sevgilin.yok.classlar.G;

public class EndScreen implements Screen{
	SpriteBatch batch;
	OrthographicCamera camera;
	Stage stage;
	TextArea textB,textM;
	TextButton sonB,exitB;
	TextButton.TextButtonStyle sonbStyle;
	TextField.TextFieldStyle styleB,styleM;
	Table table ;
	Game myGame;
	
	/**
	 * Disposes whatever screen the game still holds, because Game.setScreen only hides the old
	 * screen; the shown callers pass the new instance to setScreen right after building it.
	 */
	public EndScreen(Game g)
	{
		Screen currentScreen = g.getScreen();
		myGame = g;
		if (currentScreen != null)
		{
			currentScreen.dispose();
		}
	}
	
	@Override
	public void render(float delta) {		
		Gdx.gl.glClearColor(1,0,0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
		batch.begin();
		// AssetManager.get throws if this image is not loaded yet, so the asset must be loaded
		// before the screen is shown.
		batch.draw(SevgilinYok.am.get("data/meto.jpg",Texture.class),0,0,G.W,G.H);
		batch.end();	
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		// Keeps the stage drawing through the fixed G.W by G.H camera built in show.
		stage.getViewport().setCamera(camera);
	}

	@Override
	public void show() {
		camera = new OrthographicCamera(); 
		camera.setToOrtho(false,G.W,G.H);
		camera.update();	
		batch = new SpriteBatch(); 
		batch.setProjectionMatrix(camera.combined);
		createStage();
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		batch.dispose();
		stage.dispose();
	}
	
	void createStage()
	{
		stage =new Stage();
		styleB = new TextField.TextFieldStyle();
		styleB.font=SevgilinYok.fontBaslik;
		// The scale is set on the shared font data, so the title font is also doubled wherever
		// else SevgilinYok.fontBaslik is drawn.
		SevgilinYok.fontBaslik.getData().setScale(2);
		styleB.fontColor=Color.RED;
		styleM =new TextField.TextFieldStyle();
		styleM.font=SevgilinYok.fontCevap;
		// The same holds for fontCevap, which sonbStyle below also uses, so the button labels are
		// drawn at 0.7 as well.
		styleM.font.getData().setScale(0.7f);
		styleM.fontColor=SevgilinYok.fontCevap.getColor();
		table=new Table();
		table.setBounds(50,0,750,480);
		// The total is rebuilt from zero on every stage build, summing puan over the first
		// sorusayisi questions.
		SevgilinYok.puanT=0;
		for(int i=0;i<SevgilinYok.sorusayisi;i++)
		{
			SevgilinYok.puanT+=SevgilinYok.puan[i];
		}
		// pick the result text by the total score range
		if(SevgilinYok.puanT>9&&SevgilinYok.puanT<17)
		{
			textB=new TextArea(SevgilinYok.sonuc.get(0).getBaslik(),styleB);
			textM=new TextArea(SevgilinYok.sonuc.get(0).getMetin(),styleM);
		}
		// The four ranges do not overlap, so at most one branch assigns the texts; for example, a
		// total of 20 fails the first test because 20 < 17 is false, passes this one, and takes
		// result index 1.
		if(SevgilinYok.puanT>16&&SevgilinYok.puanT<25)
		{
			textB=new TextArea(SevgilinYok.sonuc.get(1).getBaslik(),styleB);
			textM=new TextArea(SevgilinYok.sonuc.get(1).getMetin(),styleM);
		}
		if(SevgilinYok.puanT>24&&SevgilinYok.puanT<33)
		{
			textB=new TextArea(SevgilinYok.sonuc.get(2).getBaslik(),styleB);
			textM=new TextArea(SevgilinYok.sonuc.get(2).getMetin(),styleM);
		}
		if(SevgilinYok.puanT>32&&SevgilinYok.puanT<41)
		{
			textB=new TextArea(SevgilinYok.sonuc.get(3).getBaslik(),styleB);
			textM=new TextArea(SevgilinYok.sonuc.get(3).getMetin(),styleM);
		}
		
		// Disabled text areas take no focus or edits, so they only display the chosen result.
		textB.setDisabled(true);
		textM.setDisabled(true);
		sonbStyle=new TextButton.TextButtonStyle();
		sonbStyle.up=SevgilinYok.skin1.getDrawable("button_up.9");
		// The pressed state reuses the same nine-patch, tinted green through the skin.
		sonbStyle.down=SevgilinYok.skin1.newDrawable(SevgilinYok.skin1.getDrawable("button_up.9"),Color.GREEN);
		sonbStyle.font=SevgilinYok.fontCevap;
		sonB=new TextButton(SevgilinYok.s_sonB,sonbStyle);
		sonB.setColor(Color.TEAL);
		sonB.addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				// Opens a store page in the platform browser.
				Gdx.net.openURI("https://play.google.com/store/apps/developer?id=sample%20studio&hl=tr");
			}
		});
		exitB=new TextButton(SevgilinYok.s_exitB,sonbStyle);
		// The exit button sits at fixed stage coordinates and is added straight to the stage,
		// outside the table layout.
		exitB.setBounds(700,108,80,55);
		exitB.setColor(Color.RED);
		exitB.addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				Gdx.app.exit();
			}
		});
		table.center().top().left();
		// Set after the bounds and alignment, this moves the table 30 units below the y given to
		// setBounds.
		table.setY(-30);
		// A text area draws only the lines that fit in its height.
		table.add(textB).width(600).height(SevgilinYok.fontBaslik.getLineHeight()).row();
		table.add(textM).width(700).height(220).row();
		table.add(sonB).center();
		stage.addActor(table);
		stage.addActor(exitB);
		// Routing input to the stage is what lets both buttons receive clicks.
		Gdx.input.setInputProcessor(stage);
	}
	
}
