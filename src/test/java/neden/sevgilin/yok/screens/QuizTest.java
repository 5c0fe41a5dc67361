/*
 * Drives quiz rounds through button clicks and checks how answers are stored, restored and scored.
 * box() maps an option letter to the check box that shows it after the options are reordered.
 * play() answers every question and finishes, and the tests read results from SevgilinYok's static
 * arrays and the screens' widgets.
 */
package neden.sevgilin.yok.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;

import org.junit.Test;

import neden.sevgilin.yok.SevgilinYok;

public class QuizTest extends HeadlessGame {

	/** The check box that shows the question's original option letter (1 for A .. 4 for D). */
	private CheckBox box(int letter) {
		RenderScreen screen = question();
		CheckBox[] boxes = {screen.cboxA, screen.cboxB, screen.cboxC, screen.cboxD};
		// puanlar gives the letter's column in the levels row, from 1 to 4, and boxes A to D show
		// columns 1 to 4 in order. So if puanlar[0][0] is 3, letter A appears on cboxC.
		return boxes[SevgilinYok.puanlar[SevgilinYok.levelkac][letter - 1] - 1];
	}

	/** Answers question i with letters[i] through its level button, then finishes. */
	private EndScreen play(int... letters) {
		// Calling create() again restarts from the StartScreen, so play() can run several rounds
		// in one test.
		game.create();
		click(((StartScreen) game.getScreen()).startB);
		for (int i = 0; i < SevgilinYok.sorusayisi; i++) {
			assertFalse(question().bitirB.isVisible());
			click(question().levelbutton.get(i));
			assertEquals(i, SevgilinYok.levelkac);
			assertEquals(SevgilinYok.levels[i][0], question().textF.getText());
			click(box(letters[i]));
		}
		assertTrue(question().bitirB.isVisible());
		click(question().bitirB);
		return (EndScreen) game.getScreen();
	}

	@Test
	public void answerChecksOneBoxKeepsItsScoreAndIsShownAgain() {
		click(((StartScreen) game.getScreen()).startB);
		click(question().levelbutton.get(2));
		click(box(1));
		// Picking C after A must leave only C checked, with cevaplar keeping C's column and puan
		// keeping 3.
		click(box(3));
		RenderScreen screen = question();
		int column = SevgilinYok.puanlar[2][2];
		assertEquals(column, SevgilinYok.cevaplar[2]);
		assertEquals(3, SevgilinYok.puan[2]);
		assertTrue(box(3).isChecked());
		assertEquals(1, (screen.cboxA.isChecked() ? 1 : 0) + (screen.cboxB.isChecked() ? 1 : 0)
				+ (screen.cboxC.isChecked() ? 1 : 0) + (screen.cboxD.isChecked() ? 1 : 0));
		assertTrue(screen.levelbutton.get(2).isChecked());
		assertFalse(screen.levelbutton.get(3).isChecked());

		click(screen.sagB);
		click(question().solB);
		// Moving right and then back builds a new RenderScreen, which must restore the checked
		// answer from the stored state.
		assertNotSame(screen, question());
		assertTrue(box(3).isChecked());
		assertFalse(box(1).isChecked());
		assertTrue(question().levelbutton.get(2).isChecked());
	}

	@Test
	public void arrowsStopAtTheFirstAndLastQuestion() {
		click(((StartScreen) game.getScreen()).startB);
		RenderScreen first = question();
		click(first.solB);
		assertSame(first, question());
		assertEquals(0, SevgilinYok.levelkac);
		click(first.sagB);
		assertEquals(1, SevgilinYok.levelkac);
		// Button 9 is the last question, so clicking sagB there keeps the same screen.
		click(question().levelbutton.get(9));
		RenderScreen last = question();
		click(last.sagB);
		assertSame(last, question());
		assertEquals(9, SevgilinYok.levelkac);
		click(last.solB);
		assertEquals(8, SevgilinYok.levelkac);
		assertEquals(SevgilinYok.levels[8][0], question().textF.getText());
	}

	@Test
	public void questionFiveAsksForAStartAppAd() {
		click(((StartScreen) game.getScreen()).startB);
		click(question().levelbutton.get(3));
		assertEquals(0, SevgilinYok.ekran);
		click(question().sagB);
		assertEquals(1, SevgilinYok.ekran);
	}

	@Test
	public void totalPicksTheResultBandAndFinishingAsksForAnInterstitial() {
		int[][] rounds = {
				{1, 1, 1, 1, 1, 1, 1, 1, 1, 1},
				{1, 1, 1, 1, 2, 2, 2, 2, 2, 2},
				{1, 1, 1, 2, 2, 2, 2, 2, 2, 2},
				{4, 4, 4, 4, 4, 4, 4, 4, 4, 4}};
		// The rounds' letters sum to 10, 16, 17 and 40. So 10 and 16 fall in band 0, 17 in band 1
		// and 40 in band 3.
		int[] bands = {0, 0, 1, 3};
		for (int r = 0; r < rounds.length; r++) {
			SevgilinYok.ekran = 0;
			EndScreen end = play(rounds[r]);
			assertEquals(2, SevgilinYok.ekran);
			assertEquals(SevgilinYok.sonuc.get(bands[r]).getBaslik(), end.textB.getText());
			assertEquals(SevgilinYok.sonuc.get(bands[r]).getMetin(), end.textM.getText());
			// validate() lays out the table so that textB has a height to check.
			end.table.validate();
			assertTrue(end.textB.getHeight() >= SevgilinYok.fontBaslik.getLineHeight());
		}
	}
}
