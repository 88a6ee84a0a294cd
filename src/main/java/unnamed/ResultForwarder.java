/*
 * Adapter that holds one ResultCallback and passes it, with the incoming result, to a static
 * handler. Activity results go to the login fragment's handler, and task successes go to the
 * credential provider's handler.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ResultForwarder implements OnSuccessListener, ActivityResultHandler {
    public final ResultCallback target;

    public ResultForwarder(ResultCallback target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object o) {
        LoginFragment.b(target, (ActivityResult) o);
    }

    @Override
    public void onSuccess(Object o) {
        CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg(target, o);
    }
}
