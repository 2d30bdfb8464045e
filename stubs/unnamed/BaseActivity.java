// Stand-in for AndroidX AppCompatActivity: HostActivity under the name most screens extend.
package unnamed;

public class BaseActivity extends HostActivity {
}
