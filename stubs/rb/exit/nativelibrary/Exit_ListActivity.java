// Stand-in for the exit-screen SDK's Exit_ListActivity (rb.exit.nativelibrary, served by no registry): a plain exit screen.
package rb.exit.nativelibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Asks once more; "Exit" closes the app's task, back closes this last screen. */
public class Exit_ListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView question = new TextView(this);
        question.setText("Do you want to exit?");
        Button exit = new Button(this);
        exit.setText("Exit");
        exit.setOnClickListener(v -> finishAffinity());
        layout.addView(question);
        layout.addView(exit);
        setContentView(layout);
    }
}
