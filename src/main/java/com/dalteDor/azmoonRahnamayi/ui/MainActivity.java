/*
 * Hosts the app's navigation screen: a toolbar and drawer menu wired to a NavController, plus the
 * dialogs, sharing and rating actions reached from the menu and the back button. The NavController
 * and UserLocalDataSource are built lazily on first use, so onCreate must set the content view
 * before it touches the controller. onCreate loads user data, and menu taps flow through
 * onNavigationItemSelected either to navigation or to shareApp, showSourceDialog and the flavor's
 * rater. Back presses on the home destination read session progress to choose between a rate
 * prompt, a press-again-to-exit toast or leaving. Views are looked up through findCachedView,
 * which keeps found views in viewCache.
 */
package com.dalteDor.azmoonRahnamayi.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationViewKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.dalteDor.azmoonRahnamayi.CafeBazaarRater;
import com.dalteDor.azmoonRahnamayi.GooglePlayRater;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.azmoonRahnamayi.core.data.UserLocalDataSource;
import com.dalteDor.azmoonRahnamayi.util.Flavor;
import com.dalteDor.azmoonRahnamayi.util.tracker.ScreenTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
  static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "navController", "getNavController()Landroidx/navigation/NavController;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "userLocalDataSource", "getUserLocalDataSource()Lcom/dalteDor/azmoonRahnamayi/core/data/UserLocalDataSource;"))};
  /**
   * Resolved on the first getValue, by which time setContentView has run, so the navigation host
   * view can be found.
   */
  private final Lazy navControllerLazy;
  /**
   * Created on first access with this activity as context; onCreate calls load() on it, and
   * onBackPressed and the rate dialog read from it and save through it.
   */
  private final Lazy userLocalDataSourceLazy;
  /**
   * True for the 2000 ms after a first back press on the home destination; a second press inside
   * that window exits.
   */
  private boolean exitPending;
  /**
   * Maps view ids to the views found by findCachedView; it is created on the first lookup.
   */
  private HashMap viewCache;

  static {
    new MainActivity.Companion(null);
  }

  public MainActivity(){
    final class NavControllerProvider extends Lambda<NavController> implements Function0<NavController> {
      NavControllerProvider() {
        super(0);
      }

      @Override
      public final NavController invoke() {
        return androidx.navigation.ActivityKt.findNavController(MainActivity.this, R.id.fragmentMainActivityNavigationHost);
      }
    }
    this.navControllerLazy=LazyKt.lazy(new NavControllerProvider());
    final class UserLocalDataSourceProvider extends Lambda<UserLocalDataSource> implements Function0<UserLocalDataSource> {
      UserLocalDataSourceProvider() {
        super(0);
      }

      @Override
      public final UserLocalDataSource invoke() {
        return new UserLocalDataSource(MainActivity.this);
      }
    }
    this.userLocalDataSourceLazy=LazyKt.lazy(new UserLocalDataSourceProvider());
  }

  /**
   * Static accessor that the anonymous click listeners in showRateDialog use to reach the lazy
   * data source.
   */
  public static final UserLocalDataSource getUserDataSource(MainActivity paramMainActivity) {
    return paramMainActivity.getUserLocalDataSource();
  }

  /**
   * Lets the delayed Runnable in onBackPressed clear exitPending once its 2000 ms window ends.
   */
  public static final void setExitPending(MainActivity activity, boolean exitPending) {
    activity.exitPending=exitPending;
  }

  private final NavController getNavController() {
    Lazy lazy=this.navControllerLazy;
    KProperty property=delegatedProperties[0];
    return((NavController)lazy.getValue());
  }

  private final UserLocalDataSource getUserLocalDataSource() {
    Lazy lazy=this.userLocalDataSourceLazy;
    KProperty property=delegatedProperties[1];
    return((UserLocalDataSource)lazy.getValue());
  }

  /**
   * Builds a SEND intent with promotional text and the store download link, and where the flavor
   * check matches it also attaches a copy of the installed APK through FileProvider. The chooser
   * is started with request code 1000, which onActivityResult watches for.
   */
  private final void shareApp() {
    try {
      String shareText;
      Intent intent=new Intent("android.intent.action.SEND");
      intent.setType("*/*");
      // The APK attachment is added only when Flavor.GOOGLE_PLAY.getFlavor() equals "googlePlay";
      // otherwise only text is sent.
      if(Intrinsics.areEqual("googlePlay", Flavor.GOOGLE_PLAY.getFlavor())) {
        Context context=getApplicationContext();
        // sourceDir is the path of the installed APK; a copy is made under getFilesDir so it can
        // be exposed through FileProvider.
        File apkFile=new File(context.getApplicationInfo().sourceDir);
        String filesPath=this.getFilesDir()+"/ExtractedApk";
        File extractedDir=new File(filesPath);
        if(extractedDir.isDirectory()==false) {
          // If the directory can't be created, the method returns silently and no chooser is
          // shown.
          if(extractedDir.mkdirs()==false) {
            return;
          }
        }

        File extractedApk=new File(extractedDir.getPath()+"/"+"azmoon_rahnamayi-1.0.5-google_play-6.apk");
        // An existing file is reused and overwritten by the copy below; if a new file can't be
        // created, the method ends with no share.
        if((extractedApk.exists()==false)&&(extractedApk.createNewFile()==false)) {
          return;
        }

        // copy the installed APK into the app's files directory so it can be shared; both streams
        // are closed on leaving the block, also when read or write throws.
        try(FileInputStream fileInputStream=new FileInputStream(apkFile);
            FileOutputStream fileOutputStream=new FileOutputStream(extractedApk)) {
          // Copies in 1024-byte chunks: a 2500-byte APK is read as 1024, 1024 and 452 bytes, then
          // read returns -1 and the loop stops; writing only readCount bytes keeps the last
          // partial chunk from adding stale bytes.
          byte[] byteStorage=new byte[1024];
          while(true) {
            int readCount=fileInputStream.read(byteStorage);
            if(readCount<=0) {
              break;
            }

            fileOutputStream.write(byteStorage, 0, readCount);
          }
        }

        // Rebuilds the same path as extractedApk; FileProvider issues a content Uri only if this
        // location lies under a path configured for the given authority.
        File mainDirectory=new File(this.getFilesDir(),"ExtractedApk");
        File extractedApk2=new File(mainDirectory,"azmoon_rahnamayi-1.0.5-google_play-6.apk");
        // getUriForFile throws IllegalArgumentException when the authority or path isn't
        // configured, and only IOException is caught below.
        Uri apkUri = FileProvider.getUriForFile(this.getApplicationContext(),"com.dalteDor.azmoonRahnamayi.fileProvider",extractedApk2);
        intent.putExtra("android.intent.extra.STREAM",apkUri);
      }

      StringBuilder stringBuilder=new StringBuilder();
      stringBuilder.append("\uD83D\uDE07 اونهایی که میخوان برای بار اول آزمون رو قبول بشن و سریع گواهینامه بگیرند \uD83D\uDE07");
      stringBuilder.append('\n');
      stringBuilder.append("\uD83D\uDC6E\u200D\uD83D\uDCCB دیگه لازم نیست نگران باشند \uD83D\uDCCB\uD83D\uDC6E\u200D");
      stringBuilder.append('\n');
      stringBuilder.append("\uD83E\uDD29\uD83D\uDE09\uD83D\uDE18 این اپ رو نصب کنید و حالشو ببرید \uD83D\uDE18\uD83D\uDE09\uD83E\uDD29");
      stringBuilder.append('\n');
      stringBuilder.append(this.getString(R.string.link_market_download));
      shareText=stringBuilder.toString();
      intent.putExtra("android.intent.extra.TEXT",shareText);
      // Request code 1000 links the chooser's return to the ScreenTracker call in
      // onActivityResult.
      this.startActivityForResult(Intent.createChooser(intent, "اشتراک از طریق"),1000);
    }
    catch(IOException e) {
      // An IOException from createNewFile or from the copy is printed, and the share is dropped.
      e.printStackTrace();
    }
  }

  /**
   * Shows a cancelable dialog with a fixed title, message and button; the button dismisses it
   * through DismissOnClickListener, and a tap outside or the back key also closes it.
   */
  private final void showSourceDialog() {
    View dialogView=View.inflate(this, R.layout.dialog_simple_message, null);
    TextView textView=((TextView)dialogView.findViewById(R.id.textSimpleMessageDialogTitle));
    textView.setText("منبع");
    TextView textView2=((TextView)dialogView.findViewById(R.id.textSimpleMessageDialogMessage));
    textView2.setText("تمامی محتوای جمع\u200Cآوری شده از کتاب ¨آموزش جامع قوانین و مقررات راهنمایی و رانندگی¨ می\u200Cباشد");
    MaterialButton materialButton=(MaterialButton)dialogView.findViewById(R.id.buttonSimpleMessageDialogAction1);
    materialButton.setText("خب");
    AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(this);
    dialogBuilder.setCancelable(true);
    dialogBuilder.setView(dialogView);
    AlertDialog appCompatDialog=dialogBuilder.create();
    ((MaterialButton)dialogView.findViewById(R.id.buttonSimpleMessageDialogAction1)).setOnClickListener(new DismissOnClickListener(appCompatDialog));
    appCompatDialog.show();
  }

  /**
   * Shows a non-cancelable rate prompt with the given text, so only its three buttons close it.
   * Rate records and saves the rated flag, opens the flavor's rater and leaves the activity
   * running; Later and Cancel both dismiss the dialog and finish the activity.
   */
  public final void showRateDialog(String description) {
    View dialogView=View.inflate(this, R.layout.dialog_rate, null);
    TextView textView2=((TextView)dialogView.findViewById(R.id.textRateMessageDialogMessage));
    textView2.setText(description);
    AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(this);
    dialogBuilder.setCancelable(false);
    dialogBuilder.setView(dialogView);
    final AlertDialog appCompatDialog=dialogBuilder.create();
    ((MaterialButton)dialogView.findViewById(R.id.buttonRateMessageDialogRate)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Saving right away makes later back presses read rated as true, which moves the prompt
        // from every 5 solved tests to every 15.
        getUserDataSource(MainActivity.this).setRated(true);
        getUserDataSource(MainActivity.this).save();
        if(Intrinsics.areEqual("googlePlay", Flavor.GOOGLE_PLAY.getFlavor())) {
          GooglePlayRater.INSTANCE.rateApp(MainActivity.this);
        } else if(Intrinsics.areEqual("googlePlay", Flavor.CAFE_BAZAAR.getFlavor())) {
          CafeBazaarRater.INSTANCE.rateApp(MainActivity.this);
        }

        appCompatDialog.dismiss();
      }
    });
    ((MaterialButton)dialogView.findViewById(R.id.buttonRateMessageDialogLater)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        appCompatDialog.dismiss();
        // Finishing here is how a back press that raised the prompt still ends in leaving the
        // screen.
        finish();
      }
    });
    ((MaterialButton)dialogView.findViewById(R.id.buttonRateMessageDialogCancel)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        appCompatDialog.dismiss();
        finish();
      }
    });
    appCompatDialog.show();
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    boolean callsNavigation=androidx.navigation.ui.MenuItemKt.onNavDestinationSelected(item, this.getNavController());
    Object parent;
    if(callsNavigation!=false) {
      NavigationView navigationStruct=((NavigationView)this.findCachedView(R.id.navigationMainActivity));
      parent=navigationStruct.getParent();
      if(!(parent instanceof DrawerLayout)) {
        return callsNavigation;
      }
    }
    else {
      int itemId=item.getItemId();
      if(itemId!=(R.id.rateAppAction)) {
        if(itemId!=(R.id.shareAppAction)) {
          if(itemId!=(R.id.sourceAppAction)) {
            return callsNavigation;
          }
          this.showSourceDialog();
          return callsNavigation;
        }
        this.shareApp();
      }
      else if(Intrinsics.areEqual("googlePlay", Flavor.GOOGLE_PLAY.getFlavor())) {
        GooglePlayRater.INSTANCE.rateApp(this);
      }
      else if(Intrinsics.areEqual("googlePlay", Flavor.CAFE_BAZAAR.getFlavor())) {
        CafeBazaarRater.INSTANCE.rateApp(this);
      }

      parent=this.findCachedView(R.id.drawerMainActivity);
    }

    ((DrawerLayout)parent).closeDrawer(((NavigationView)this.findCachedView(R.id.navigationMainActivity)));
    return callsNavigation;
  }

  /**
   * Returns the view for id, looking it up once and storing it; a null result is stored too, but
   * because get then returns null, the lookup runs again the next time.
   */
  public View findCachedView(int id) {
    if(this.viewCache==null) {
      this.viewCache=new HashMap();
    }

    View view=(View)this.viewCache.get(id);
    View v;
    if(view==null) {
      v=this.findViewById(id);
      this.viewCache.put(id, v);
    }
    else {
      v=view;
    }

    return v;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1000 is the request code used by shareApp's chooser.
    if(requestCode==1000) {
      ScreenTracker.INSTANCE.track(this);
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Handles back in stages: an open drawer is closed first, then the home destination may prompt
   * for a rating or ask for a second press, and any other case falls to the default handling.
   */
  @Override
  public void onBackPressed() {
    // An open start drawer takes the back press.
    if(((DrawerLayout)this.findCachedView(R.id.drawerMainActivity)).isDrawerOpen(GravityCompat.START)) {
      ((DrawerLayout)this.findCachedView(R.id.drawerMainActivity)).closeDrawer(GravityCompat.START);
    }
    else {
      // Only the home destination gets the rate prompt and the exit confirmation; on other
      // destinations, or when there is no current destination, back goes straight to the default
      // handling.
      NavDestination currentDestination=this.getNavController().getCurrentDestination();
      if(currentDestination!=null) {
        if(currentDestination.getId()==(R.id.homeFragment)) {
          boolean rated=false;
          // Session progress may not hold a value yet; then rated stays false and the count is 0,
          // which leads to the exit toast path.
          UserLocalDataSource.SessionProgress progress=(UserLocalDataSource.SessionProgress)this.getUserLocalDataSource().getSessionProgress().getValue();
          int numSolvedTest;
          if(progress!=null) {
            // rated holds isRated(), so it is true once the user has rated.
            rated=progress.isRated();
          }

          UserLocalDataSource.SessionProgress sessionProgress=(UserLocalDataSource.SessionProgress)this.getUserLocalDataSource().getSessionProgress().getValue();
          if(sessionProgress!=null) {
            numSolvedTest=sessionProgress.getSolvedTestCount();
          }
          else {
            numSolvedTest=0;
          }

          // Worked intervals: rated with 30 solved tests gives 30%15==0 and shows the prompt,
          // unrated with 10 gives 10%5==0 and shows the prompt, and 0 never prompts. While the
          // count stays on such a multiple, each back press shows the prompt again, and leaving
          // goes through its Later or Cancel button.
          if(rated!=false) {
            if((numSolvedTest%15==0)&&(numSolvedTest!=0)) {
              String rateDescription=this.getString(R.string.message_rate_description);
              this.showRateDialog(rateDescription);
              return;
            }

            if(this.exitPending==false) {
              Toast toast=Toast.makeText(this, "برای خروج دوباره بازگشت را کلیک کنید", Toast.LENGTH_SHORT);
              toast.show();
              this.exitPending=true;
              (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                  MainActivity.setExitPending(MainActivity.this, false);
                }
              }, 2000L);
              return;
            }
          }
          else {
            if((numSolvedTest%5==0)&&(numSolvedTest!=0)) {
              String rateDescription=this.getString(R.string.message_rate_description);
              this.showRateDialog(rateDescription);
              return;
            }

            if(this.exitPending==false) {
              Toast toast=Toast.makeText(this, "برای خروج دوباره بازگشت را کلیک کنید", Toast.LENGTH_SHORT);
              toast.show();
              this.exitPending=true;
              (new Handler()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                  MainActivity.setExitPending(MainActivity.this, false);
                }
              }, 2000L);
              return;
            }
          }

          // Reached only on a second press inside the window; the exit is recorded before the
          // default handling finishes the activity.
          this.getUserLocalDataSource().recordExit();
        }
      }

      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_main);
    // First access to the lazy NavController; it must come after setContentView so that the
    // navigation host view exists.
    NavGraph navigationGraph=this.getNavController().getGraph();
    DrawerLayout drawerLayoutStruct=((DrawerLayout)this.findCachedView(R.id.drawerMainActivity));
    // Building from the whole graph makes its start destination the top-level one, and the drawer
    // layout lets the toolbar show the drawer toggle there.
    AppBarConfiguration.Builder appConfigBuilder=new AppBarConfiguration.Builder(navigationGraph);
    appConfigBuilder.setDrawerLayout(drawerLayoutStruct);
    // When the controller can't navigate up, AppBarConfiguration falls back to NoOpUpListener
    // wrapped in UpListenerAdapter, and its invoke returns false.
    appConfigBuilder.setFallbackOnNavigateUpListener(new UpListenerAdapter(NoOpUpListener.INSTANCE));
    AppBarConfiguration appBarConfig=appConfigBuilder.build();
    Toolbar toolbarSideMenuBar=((Toolbar)this.findCachedView(R.id.toolbarMainActivity));
    androidx.navigation.ui.ToolbarKt.setupWithNavController(toolbarSideMenuBar, this.getNavController(), appBarConfig);
    NavigationView menuBar=((NavigationView)this.findCachedView(R.id.navigationMainActivity));
    NavigationViewKt.setupWithNavController(menuBar, this.getNavController());
    ((NavigationView)this.findCachedView(R.id.navigationMainActivity)).setNavigationItemSelectedListener(this);
    // Loads stored user data through the lazily created data source; this is the first access to
    // it in onCreate.
    this.getUserLocalDataSource().load();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
      this();
    }
  }
}
