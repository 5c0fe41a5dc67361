/*
 * Shows the title screen over a full-screen background and hands control to the quiz. show()
 * builds the camera, then the batch, then the stage, and render() needs all three plus the
 * background texture held by SevgilinYok.am. The start button replaces this screen with a new
 * RenderScreen, and the exit button ends the app. The constructor disposes the game's current
 * screen, so it must run before setScreen swaps that screen out.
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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import neden.sevgilin.yok.SevgilinYok;
import neden.sevgilin.yok.classlar.G;

/**
 * First screen: the title with a start button and an exit button. SevgilinYok builds it before the
 * quiz and the assets are loaded, so nothing of them is read before show().
 */
public class StartScreen implements Screen{
	SpriteBatch batch;
	OrthographicCamera camera;
	Stage stage;
	Label baslik;
	TextButton startB,exitB;
	TextButton.TextButtonStyle styleB;
	RenderScreen renderScreen;
	Game myGame;

	/**
	 * Game.setScreen only hides the outgoing screen, so the screen still current here is disposed
	 * now. When the game has no screen yet, nothing is freed.
	 */
	public StartScreen(Game g)
	{
		Screen currentScreen = g.getScreen();
		myGame = g;
		if (currentScreen != null)
		{
			currentScreen.dispose();
		}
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
	public void render(float delta) {
		// Clears to red. The background drawn next fills the whole G.W by G.H area the camera
		// shows.
		Gdx.gl.glClearColor(1,0,0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// AssetManager.get throws if this image has not finished loading, so the assets must be
		// loaded before the first render.
		batch.draw(SevgilinYok.am.get("data/comert.jpg",Texture.class),0,0,G.W,G.H);
		batch.end();
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
		stage.getViewport().setCamera(camera);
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
		baslik=new Label(SevgilinYok.s_baslik,new Label.LabelStyle(SevgilinYok.fontBaslik,Color.WHITE));
		// Centres the title on x = 400, the same centre as the 200-wide buttons placed at x = 300.
		// For example, a 240-wide title starts at x = 280.
		baslik.setPosition(400-baslik.getPrefWidth()/2,330);
		styleB=new TextButton.TextButtonStyle();
		styleB.up=SevgilinYok.skin1.getDrawable("button_up.9");
		styleB.down=SevgilinYok.skin1.newDrawable(SevgilinYok.skin1.getDrawable("button_up.9"),Color.GREEN);
		styleB.font=SevgilinYok.fontCevap;
		startB=new TextButton(SevgilinYok.s_startB,styleB);
		startB.setBounds(300,200,200,55);
		startB.setColor(Color.TEAL);
		startB.addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		exitB=new TextButton(SevgilinYok.s_exitB,styleB);
		exitB.setBounds(300,120,200,55);
		exitB.setColor(Color.RED);
		exitB.addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				Gdx.app.exit();
			}
		});
		stage.addActor(baslik);
		stage.addActor(startB);
		stage.addActor(exitB);
		Gdx.input.setInputProcessor(stage);
	}

}
