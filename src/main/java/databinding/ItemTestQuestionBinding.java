/*
 * Abstract binding for one question page: it exposes the image, the answer RadioGroup and the
 * text, and holds the Question shown and the listener for answer selection. inflate builds it from
 * item_test_question. setQuestion and setCheckedListener then trigger a rebind in the subclass,
 * and getQuestion reads back the question bound to the page.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

public abstract class ItemTestQuestionBinding extends ViewDataBinding {
  public final ImageView image;

  public final RadioGroup answers;

  public final TextView text;

  protected Question question;

  /**
   * Attached to the answers group during binding, separately from the question's checked state.
   */
  protected RadioGroup.OnCheckedChangeListener checkedListener;

  protected ItemTestQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RadioGroup answers, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.answers = answers;
    this.text = text;
  }

  public abstract void setQuestion(Question question);

  public abstract void setCheckedListener(RadioGroup.OnCheckedChangeListener checkedListener);

  /**
   * Returns the last value passed to setQuestion, or null before any call.
   */
  public Question getQuestion() {
    return question;
  }

  /**
   * Uses DataBindingUtil's default binding component.
   */
  public static ItemTestQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemTestQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test_question, root, attachToRoot, component);
  }
}
