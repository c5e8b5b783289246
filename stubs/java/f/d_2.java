// Stand-in for androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult (R8 name): launches an
// Intent and hands back the result code and data.
package f;

import androidx.activity.result.contract.ActivityResultContracts;

public class d_2 extends ActivityResultContracts.StartActivityForResult {
}
