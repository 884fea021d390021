/*
 * A callback with one method for a failed call and one for its response.
 */
package okhttp3;

import java.io.FileNotFoundException;
import java.io.IOException;

public interface l_2 {

    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws FileNotFoundException;
}
