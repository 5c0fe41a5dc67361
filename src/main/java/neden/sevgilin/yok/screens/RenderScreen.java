/*
 * Shows one quiz question at a time, chosen by SevgilinYok.levelkac, with four answer checkboxes,
 * a numbered button per question, left and right arrows, and a finish button. Answers and scores
 * live in static arrays of SevgilinYok: cevaplar holds 1 to 4 for options A to D, or 5 while
 * unanswered, and puan holds the score looked up in puanlar. Every move to another question builds
 * a new RenderScreen, whose constructor disposes the current one, so only those static fields
 * carry state between questions. Once no question is unanswered, the finish button appears and
 * leads to EndScreen.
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
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.TextArea;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import java.util.ArrayList;

import neden.sevgilin.yok.SevgilinYok;
import neden.sevgilin.yok.classlar.G;

public class RenderScreen implements Screen{
	TextButton bitirB,sagB,solB;
	TextButton.TextButtonStyle styleB,styleLevelB,styleTSo,styleTSa;
	CheckBox cboxA,cboxB,cboxC,cboxD;
	CheckBox.CheckBoxStyle styleC;
	TextField.TextFieldStyle styleT;
	TextArea textF;
	RenderScreen renderScreen;
	EndScreen endScreen;
	SpriteBatch batch;
	Stage stage;	
	OrthographicCamera camera;	
	/**
	 * sayac is scratch space for the score search in the checkbox listeners; sayac2 counts
	 * unanswered questions and is put back to 0 after each count.
	 */
	int sayac=0;
	int sayac2;
	ArrayList <TextButton> levelbutton =new ArrayList <TextButton>();
	Game myGame;

	/**
	 * Disposes the screen the game still holds, since setScreen only hides it; every shown caller
	 * passes the new instance to setScreen right after building it.
	 */
	public RenderScreen(Game g)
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
		camera =new OrthographicCamera();
		camera.setToOrtho(false,G.W,G.H);
		camera.update();
		batch=new SpriteBatch();
		batch.setProjectionMatrix(camera.combined);
		createStage();
		if(SevgilinYok.levelkac==4)
			SevgilinYok.ekran=1;
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
		batch.begin();
		// AssetManager.get throws if this image is not loaded, so it must be loaded before the
		// screen is shown.
		batch.draw(SevgilinYok.am.get("data/meto.jpg",Texture.class),0,0,G.W,G.H);
		batch.end();
		stage.act(delta);
		stage.draw();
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
		myGame.dispose();
		stage.dispose();
	}
	@Override
	public void resize(int width, int height) {
		// Keeps the stage drawing through the fixed G.W by G.H camera built in show.
		stage.getViewport().setCamera(camera);
	}
	public void createStage(){
		stage=new Stage();
		styleLevelB=new TextButton.TextButtonStyle();
		styleLevelB.up=SevgilinYok.skin.getDrawable("level");
		styleLevelB.down=SevgilinYok.skin.getDrawable("level2");
		styleLevelB.checked=SevgilinYok.skin.getDrawable("level3");
		styleLevelB.font=SevgilinYok.fontCevap;
		// Adds one button per question, 70 units apart starting at x 70, so with ten questions the
		// last one sits at x 700; buttons of answered questions start checked and tinted green.
		for (int i = 0; i < SevgilinYok.sorusayisi; i++) {
			levelbutton.add(new TextButton(Integer.toString(i+1),styleLevelB));
			levelbutton.get(i).setBounds(70+(i*70),65,30,30);
			if(SevgilinYok.cevaplar[i] != 5){
				levelbutton.get(i).setChecked(true);
				levelbutton.get(i).setColor(Color.GREEN);
			}
			stage.addActor(levelbutton.get(i));
		}
		// createButton reads indices 0 through 9, so it must run after this loop has added at
		// least ten buttons.
		createButton();
		styleB=new TextButton.TextButtonStyle();
		styleB.up=SevgilinYok.skin1.getDrawable("button_up.9");
		styleB.font=SevgilinYok.fontCevap;
		bitirB=new TextButton(SevgilinYok.s_bitirB,styleB);
		bitirB.setBounds(50,100,700,30);
		bitirB.setColor(Color.OLIVE);
		// 5 marks an unanswered question; the finish button stays hidden until all are answered
		for(int i=0;i<SevgilinYok.sorusayisi;i++)
		{
			if(SevgilinYok.cevaplar[i]==5)
			{
				sayac2++;
			}
		}
		if(sayac2!=0)
		{
			bitirB.setVisible(false);
		}
		// sayac2 is a field shared with buttonGoster, so it is cleared for that method's next
		// count.
		sayac2=0;
		bitirB.addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				// Building the EndScreen disposes this screen in its constructor before setScreen
				// switches to it.
				endScreen=new EndScreen(myGame);
				myGame.setScreen(endScreen);
				SevgilinYok.ekran=2;
			}
		});
		styleTSa=new TextButton.TextButtonStyle();
		styleTSo=new TextButton.TextButtonStyle();
		styleTSa.up=SevgilinYok.skin.getDrawable("sag");
		styleTSa.down=SevgilinYok.skin.getDrawable("sag2");
		styleTSa.font=SevgilinYok.fontCevap;
		styleTSo.up=SevgilinYok.skin.getDrawable("sol");
		styleTSo.down=SevgilinYok.skin.getDrawable("sol2");
		styleTSo.font=SevgilinYok.fontCevap;
		solB=new TextButton("",styleTSo);
		sagB=new TextButton("",styleTSa);	
		solB.setBounds(0, 65, 50, 50);
		sagB.setBounds(750, 65, 50, 50);
		solB.addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				// Keeps levelkac at 0 or above on the way down, as the right arrow stops at 9 on
				// the way up, so the index stays within 0 to 9.
				if(SevgilinYok.levelkac>0){
					SevgilinYok.levelkac--;
					renderScreen=new RenderScreen(myGame);
					myGame.setScreen(renderScreen);
				}
			}
		});
		sagB.addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				if(SevgilinYok.levelkac<9){
					SevgilinYok.levelkac++;
					renderScreen=new RenderScreen(myGame);
					myGame.setScreen(renderScreen);
				}
			}
		});
		styleT=new TextField.TextFieldStyle();
		styleT.font=SevgilinYok.fontSoru;
		styleT.fontColor=SevgilinYok.fontSoru.getColor();
		textF=new TextArea("",styleT);
		// Column 0 of a levels row is the question text; columns 1 to 4 hold the texts of options
		// A to D.
		textF.setText(SevgilinYok.levels[SevgilinYok.levelkac][0]);
		textF.setPosition(50,350);
		textF.setWidth(700);
		textF.setHeight(100);
		textF.setDisabled(true);
		styleC=new CheckBox.CheckBoxStyle();
		styleC.font=SevgilinYok.fontCevap;
		styleC.checkboxOff=SevgilinYok.skin.getDrawable("c1");
		styleC.checkboxOn=SevgilinYok.skin.getDrawable("c2");
		cboxA=new CheckBox(SevgilinYok.levels[SevgilinYok.levelkac][1],styleC);
		cboxB=new CheckBox(SevgilinYok.levels[SevgilinYok.levelkac][2],styleC);
		cboxC=new CheckBox(SevgilinYok.levels[SevgilinYok.levelkac][3],styleC);
		cboxD=new CheckBox(SevgilinYok.levels[SevgilinYok.levelkac][4],styleC);
		// A disabled button does not toggle itself on click, but the listeners added below still
		// fire, so they set every box's checked state by hand and leave only the clicked box
		// checked, like a radio group.
		cboxA.setDisabled(true);
		cboxB.setDisabled(true);
		cboxC.setDisabled(true);
		cboxD.setDisabled(true);
		cboxA.addListener(new ClickListener(){
			public void clicked(InputEvent event,float x,float y){
				cboxB.setChecked(false);
				cboxC.setChecked(false);
				cboxD.setChecked(false);
				// Records answer code 1 for this question; boxes B, C and D store 2, 3 and 4 the
				// same way.
				SevgilinYok.cevaplar[SevgilinYok.levelkac]=1;
				cboxA.setChecked(true);
				levelbutton.get(SevgilinYok.levelkac).setChecked(true);
				// the score is the position of this answer in the level's score list
				sayac=0;
				// Finds the column holding code 1 in this question's puanlar row; for a row of 3,
				// 1, 4, 2 the loop stops at sayac 1, so the score is 2. The search relies on the
				// code being present in the row.
				while (SevgilinYok.puanlar[SevgilinYok.levelkac][sayac] != 1) 
				{
					sayac++;
				}
				SevgilinYok.puan[SevgilinYok.levelkac]=sayac+1;
				// Reveals the finish button if this answer filled in the last unanswered question.
				buttonGoster();
				
			}
		});
		cboxB.addListener(new ClickListener(){
			public void clicked(InputEvent event,float x,float y){
				cboxA.setChecked(false);
				cboxC.setChecked(false);
				cboxD.setChecked(false);
				SevgilinYok.cevaplar[SevgilinYok.levelkac]=2;
				cboxB.setChecked(true);
				levelbutton.get(SevgilinYok.levelkac).setChecked(true);
				sayac=0;
				// Same score search as for box A, looking for code 2.
				while (SevgilinYok.puanlar[SevgilinYok.levelkac][sayac] != 2) 
				{
					sayac++;
				}
				SevgilinYok.puan[SevgilinYok.levelkac]=sayac+1;
				buttonGoster();
			}
		});
		cboxC.addListener(new ClickListener(){
			public void clicked(InputEvent event,float x,float y){
				cboxB.setChecked(false);
				cboxA.setChecked(false);
				cboxD.setChecked(false);
				SevgilinYok.cevaplar[SevgilinYok.levelkac]=3;
				cboxC.setChecked(true);
				levelbutton.get(SevgilinYok.levelkac).setChecked(true);
				sayac=0;
				// Same score search, looking for code 3.
				while (SevgilinYok.puanlar[SevgilinYok.levelkac][sayac] != 3) 
				{
					sayac++;
				}
				SevgilinYok.puan[SevgilinYok.levelkac]=sayac+1;
				buttonGoster();
			}
		});
		cboxD.addListener(new ClickListener(){
			public void clicked(InputEvent event,float x,float y){
				cboxB.setChecked(false);
				cboxC.setChecked(false);
				cboxA.setChecked(false);
				SevgilinYok.cevaplar[SevgilinYok.levelkac]=4;
				cboxD.setChecked(true);
				levelbutton.get(SevgilinYok.levelkac).setChecked(true);
				sayac=0;
				// Same score search, looking for code 4.
				while (SevgilinYok.puanlar[SevgilinYok.levelkac][sayac] != 4) 
				{
					sayac++;
				}
				SevgilinYok.puan[SevgilinYok.levelkac]=sayac+1;
				buttonGoster();
			}
		});	
		cboxA.setName("A");
		cboxB.setName("B");
		cboxC.setName("C");
		cboxD.setName("D");
		// The zero size is replaced by pack, which sizes each box to its preferred size; the four
		// boxes sit 50 units apart, from y 280 down to 130.
		cboxA.setBounds(33,280,0,0);		
		cboxA.pack();
		cboxA.debug();
		cboxB.setBounds(33,230,0,0);
		cboxB.pack();
		cboxB.debug();
		cboxC.setBounds(33,180,0,0);
		cboxC.pack();
		cboxC.debug();
		cboxD.setBounds(33,130,0,0);
		cboxD.pack();
		cboxD.debug();
		// Restores the saved choice each time the screen is rebuilt, while a 5 leaves every box
		// unchecked.
		if(SevgilinYok.cevaplar[SevgilinYok.levelkac] != 5)
		{
			if(SevgilinYok.cevaplar[SevgilinYok.levelkac] == 1){
				cboxA.setChecked(true);
			}
			if(SevgilinYok.cevaplar[SevgilinYok.levelkac] == 2){
				cboxB.setChecked(true);
			}
			if(SevgilinYok.cevaplar[SevgilinYok.levelkac] == 3){
				cboxC.setChecked(true);
			}
			if(SevgilinYok.cevaplar[SevgilinYok.levelkac] == 4){
				cboxD.setChecked(true);
			}
		}
		stage.addActor(cboxA);
		stage.addActor(cboxB);
		stage.addActor(cboxC);
		stage.addActor(cboxD);
		stage.addActor(textF);
		stage.addActor(sagB);
		stage.addActor(solB);
		stage.addActor(bitirB);
		// Without this the stage would receive no clicks.
		Gdx.input.setInputProcessor(stage);
	}
	/**
	 * Each listener jumps straight to its question by setting levelkac and building a new screen,
	 * which disposes this one.
	 */
	public void createButton(){
		levelbutton.get(0).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=0;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		levelbutton.get(1).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=1;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		levelbutton.get(2).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=2;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		levelbutton.get(3).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=3;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		levelbutton.get(4).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=4;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		levelbutton.get(5).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=5;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		levelbutton.get(6).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=6;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		levelbutton.get(7).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=7;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		levelbutton.get(8).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=8;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
		levelbutton.get(9).addListener(new ClickListener() {
			public void clicked(InputEvent event,float x,float y){
				SevgilinYok.levelkac=9;
				renderScreen=new RenderScreen(myGame);
				myGame.setScreen(renderScreen);
			}
		});
	}
	
	/**
	 * Counts unanswered questions and shows the finish button when the count is zero; it never
	 * hides the button, and it clears sayac2 for the next call.
	 */
	public void buttonGoster(){
		for (int i = 0; i < SevgilinYok.sorusayisi; i++) {
			if(SevgilinYok.cevaplar[i] == 5){
				sayac2++;
			}
		}
		if(sayac2 == 0){
			bitirB.setVisible(true);
		}
		sayac2 = 0;
	}	
}
