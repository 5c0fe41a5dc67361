/*
 * Base for the screen tests: each test gets a freshly created game, clicks actors through click()
 * and reads the current question screen through question().
 */
package neden.sevgilin.yok.screens;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.nio.IntBuffer;

import org.junit.Before;
import org.junit.BeforeClass;

import neden.sevgilin.yok.SevgilinYok;

/** Starts the game on libGDX's headless backend, with a Mockito stand-in for OpenGL. */
public abstract class HeadlessGame {
	protected SevgilinYok game;

	@BeforeClass
	public static void startBackend() {
		new HeadlessApplication(new ApplicationAdapter() {});
		GL20 gl = mock(GL20.class);
		// Non-zero shader and program handles, plus a status of 1 written into the IntBuffer, let
		// ShaderProgram report a successful compile and link. Without them, the SpriteBatch a
		// screen builds would throw.
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any());
		Gdx.gl = Gdx.gl20 = gl;
	}

	@Before
	public void startGame() {
		// levelkac and ekran are static and outlive each test, so they are reset before the game
		// is built.
		SevgilinYok.levelkac = 0;
		SevgilinYok.ekran = 0;
		game = new SevgilinYok();
		game.create();
	}

	/** Clicks an actor as a touch would: the headless screen is 0x0, so the events go to it directly. */
	protected static void click(Actor actor) {
		// ClickListener calls clicked only after a touchDown and then a touchUp, sent here at the
		// actor's centre in stage coordinates.
		Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
			InputEvent event = new InputEvent();
			event.setType(type);
			event.setStageX(at.x);
			event.setStageY(at.y);
			actor.fire(event);
		}
	}

	protected RenderScreen question() {
		// Throws ClassCastException when the current screen is not a RenderScreen.
		return (RenderScreen) game.getScreen();
	}
}
