package e;

import base.BaseActivity;

/** Stand-in for AppCompat's AppCompatActivity under R8's name: see base.BaseActivity. */
public class k_2 extends BaseActivity {
}
