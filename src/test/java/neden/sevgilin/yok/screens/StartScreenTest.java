/*
 * Checks the state that create() leaves and what the start button does. Each question from
 * data/pinti.xml must be loaded with its four options placed in four distinct columns.
 */
package neden.sevgilin.yok.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.XmlReader;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import neden.sevgilin.yok.SevgilinYok;

public class StartScreenTest extends HeadlessGame {

	@Test
	public void createShowsTheStartScreenWithEachQuestionsOptionsShuffled() {
		StartScreen start = (StartScreen) game.getScreen();
		assertEquals(SevgilinYok.s_baslik, start.baslik.getText().toString());
		XmlReader.Element levels = new XmlReader().parse(Gdx.files.internal("data/pinti.xml")).getChildByName("levels");
		for (int i = 0; i < SevgilinYok.sorusayisi; i++) {
			XmlReader.Element soru = levels.getChildByName(Integer.toString(i));
			assertEquals(soru.getAttribute("soru"), SevgilinYok.levels[i][0]);
			Set<Integer> columns = new HashSet<>();
			for (int letter = 0; letter < 4; letter++) {
				int column = SevgilinYok.puanlar[i][letter];
				columns.add(column);
				// Each letter's text must sit in column puanlar[i][letter]. Four distinct columns
				// mean no option is lost or doubled.
				assertEquals(soru.getAttribute("ABCD".substring(letter, letter + 1)), SevgilinYok.levels[i][column]);
			}
			assertEquals(4, columns.size());
		}
	}

	@Test
	public void startButtonOpensTheCurrentQuestion() {
		click(((StartScreen) game.getScreen()).startB);
		assertTrue(game.getScreen() instanceof RenderScreen);
		assertEquals(SevgilinYok.levels[0][0], question().textF.getText());
		// cboxA shows column 1 of the first row, whichever letter the reordering put there.
		assertEquals(SevgilinYok.levels[0][1], question().cboxA.getText().toString());
	}
}
