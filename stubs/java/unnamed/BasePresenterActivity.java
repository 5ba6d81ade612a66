// Stand-in for the MVP presenter activity base that nhancv's webrtcpeer samples build on: onCreate
// makes the presenter through createPresenter(), keeps it in `presenter` and attaches the activity
// as its view; onDestroy detaches it. BasePresenter is the presenter side (the view reference).
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BasePresenterActivity<V, P extends BasePresenterActivity.BasePresenter<V>> extends AppCompatActivity {
    protected P presenter;

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public abstract static class BasePresenter<V> {
        private volatile V view;

        public void attachView(V view) {
            this.view = view;
        }

        public void detachView() {
            view = null;
        }

        public V getView() {
            return view;
        }

        public boolean isViewAttached() {
            return view != null;
        }
    }
}
