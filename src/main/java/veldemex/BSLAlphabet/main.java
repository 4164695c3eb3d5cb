/*
 * Shows the sign-language alphabet one letter slide at a time, full screen, as the background of a
 * single button, with Next and Previous buttons that step through the 26 slides and wrap at either
 * end. The current slide is kept in pageNumber, restored from private shared preferences when the
 * activity is created and written back whenever it stops, so the app reopens on the last letter
 * shown. Each time pageNumber changes, next() turns it into a drawable id in backGround, and the
 * caller then applies that id to the showing button.
 */
package veldemex.BSLAlphabet;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class main extends Activity {
	
	  //counter for the slides of the alphabet
	  int pageNumber;
	  /**
	   * Upper bound for both wrap-arounds; it has to match the 26 numbered cases in next().
	   */
	  int amountOfSlides = 26;
	  
	  /**
	   * Drawable id last picked by next(); it only reflects pageNumber after next() has run.
	   */
	  int backGround;

	  //Assign the slides of the alphabet a name
	  int imA = R.drawable.a;
	  int imB = R.drawable.b;
	  int imC = R.drawable.c;
	  int imD = R.drawable.d;
	  int imE = R.drawable.e;
	  int imF = R.drawable.f;
	  int imG = R.drawable.g;
	  int imH = R.drawable.h;
	  int imI = R.drawable.i;
	  int imJ = R.drawable.j;
	  int imK = R.drawable.k;
	  int imL = R.drawable.l;
	  int imM = R.drawable.m;
	  int imN = R.drawable.n;
	  int imO = R.drawable.o;
	  int imP = R.drawable.p;
	  int imQ = R.drawable.q;
	  int imR = R.drawable.r;
	  int imS = R.drawable.s;
	  int imT = R.drawable.t;
	  int imU = R.drawable.u;
	  int imV = R.drawable.v;
	  int imW = R.drawable.w;
	  int imX = R.drawable.x;
	  int imY = R.drawable.y;
	  int imZ = R.drawable.z;
	  
	  public static final String PREFS_NAME = "AlphabetState";

	    /** Called when the activity is first created. */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        
	        // Restore preferences
	    	SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	        // Falls back to 1 (letter A) on first launch; a stored value outside 1..26 is
	        // corrected later by next().
	        pageNumber = settings.getInt("pageNumber", 1);
	        
	        // Must run before mainProgram, because requestWindowFeature is only accepted before
	        // setContentView is called.
	        fullScreen();
	    	mainProgram();


	    }
	    /* Saves the current pageNumber state */
	    
	    @Override
	    protected void onStop(){
	       super.onStop();
	      
	      // We need an Editor object to make preference changes.
	      SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
	      SharedPreferences.Editor editor = settings.edit();
	      // Runs on every stop, not just on exit, so the slide survives the process being killed
	      // in the background.
	      editor.putInt("pageNumber", pageNumber);

	      // Commit the edits!
	      editor.commit();
	    }
	    
	   // Set full screen view (no title bar or notificatio bar)
	   public void fullScreen(){
		   	requestWindowFeature(Window.FEATURE_NO_TITLE);
		   	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		   			WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    	}
	   /* Set layout.
	   Assigning buttons. */
	    public void mainProgram(){
	    	setContentView(R.layout.main);
	    	
	    	// Resolves the restored pageNumber into backGround before it is applied to the showing
	    	// button.
	    	next();
	    	
	    	// Declared final so both click listeners can capture it and redraw it.
	    	final Button showingButton = findViewById(R.id.Showing);   
	    	showingButton.setBackgroundResource(backGround);
	    	showingButton.setText("");
	    	
	    	Button nextButton = findViewById(R.id.Next);
	    	nextButton.setBackgroundResource(R.drawable.next);
	    	nextButton.setText("");
	    	nextButton.setOnClickListener(new View.OnClickListener() {
	    	     
	    	        public void onClick(View v) {
	    	        	// Wraps forward, so from 26 (Z) a tap goes to 1 (A) and from 5 (E) to 6
	    	        	// (F).
	    	        	if (pageNumber < amountOfSlides)
	    	        		pageNumber++;
	    	        	else
	    	        		pageNumber = 1;
	    	        	next();
	    	        	showingButton.setBackgroundResource(backGround);
	    	        }
	    	    });
	    	
	    	Button previousButton = findViewById(R.id.Previous);
	    	previousButton.setBackgroundResource(R.drawable.previous);
	    	previousButton.setText("");
	    	previousButton.setOnClickListener(new View.OnClickListener() {
	    	     
	    	        public void onClick(View v) {
	    	        	// Wraps backward, so from 1 (A) a tap goes to 26 (Z).
	    	        	if (pageNumber > 1)
	    	        		pageNumber--;
	    	        	else
	    	        		pageNumber = amountOfSlides;
	    	        	next();
	    	        	showingButton.setBackgroundResource(backGround);
	    	        }
	    	    });
	    }
    

    /* Picks the slide image for the current pageNumber */
    public void next(){
    	switch (pageNumber){
    	case 1:
    		backGround = imA;
    		break;
    	case 2:
    		backGround = imB;
    		break;
    	case 3:
    		backGround = imC;
    		break;
    	case 4:
    		backGround = imD;
    		break;
    	case 5:
    		backGround = imE;
    		break;
    	case 6:
    		backGround = imF;
    		break;
    	case 7:
    		backGround = imG;
    		break;
    	case 8:
    		backGround = imH;
    		break;
    	case 9:
    		backGround = imI;
    		break;
    	case 10:
    		backGround = imJ;
    		break;
    	case 11:
    		backGround = imK;
    		break;
    	case 12:
    		backGround = imL;
    		break;
    	case 13:
    		backGround = imM;
    		break;
    	case 14:
    		backGround = imN;
    		break;
    	case 15:
    		backGround = imO;
    		break;
    	case 16:
    		backGround = imP;
    		break;
    	case 17:
    		backGround = imQ;
    		break;
    	case 18:
    		backGround = imR;
    		break;
    	case 19:
    		backGround = imS;
    		break;
    	case 20:
    		backGround = imT;
    		break;
    	case 21:
    		backGround = imU;
    		break;
    	case 22:
    		backGround = imV;
    		break;
    	case 23:
    		backGround = imW;
    		break;
    	case 24:
    		backGround = imX;
    		break;
    	case 25:
    		backGround = imY;
    		break;
    	case 26:
    		backGround = imZ;
    		break;
    	// Any page outside 1..26, such as 0 or 27 read back from preferences, is reset to 1 and
    	// shows A, which keeps pageNumber and backGround in step.
    	default:
    		pageNumber = 1;
    		backGround = imA;
    		break;
    	}
    }
}
