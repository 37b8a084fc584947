/*
 * Runs a scripted chat screen. A tapped message button, or the info icon after its ad, passes text
 * to sendMessage. sendMessage adds a timestamped sender row and schedules replyGenerator 800 ms
 * later. replyGenerator maps the exact text to a canned reply, and receiveMessage adds it as a
 * receiver row. Both row types go into the same container, which then scrolls to the bottom. Only
 * the five-star question sets the flag that opens DialogBox. So the info icon leads, through its
 * ad, the question and the reply, to the rating dialog. The phone and camera icons only show an
 * ad.
 */
package com.projects.zak_dev.chatobev3new;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DateFormat;
import java.util.Date;
import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Shared by all three icon listeners: each click replaces it with a new ad, and that click's
     * onAdLoaded shows whatever this field then holds.
     */
    public InterstitialAd myInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //find the buttons by id
        ImageView phoneImg = findViewById(R.id.phoneImg);
        ImageView cameraImg = findViewById(R.id.cameraImg);
        ImageView infoImg = findViewById(R.id.infoImg);
        //make thm clickable
        phoneImg.setClickable(true);
        cameraImg.setClickable(true);
        infoImg.setClickable(true);

        //if phone img is clicked :
        phoneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap builds and requests a fresh interstitial, and it is shown only once it
                // has loaded. Nothing else follows from this icon.
                myInterstitialAd = new InterstitialAd(getBaseContext());
                myInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequest = new AdRequest.Builder().build();
                myInterstitialAd.loadAd(adRequest);

                myInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        myInterstitialAd.show();
                    }
                });
            }
        });

        //if camera btn is clicked
        cameraImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same ad flow as the phone icon, with no follow-up action.
                myInterstitialAd = new InterstitialAd(getBaseContext());
                myInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequest = new AdRequest.Builder().build();
                myInterstitialAd.loadAd(adRequest);

                myInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        myInterstitialAd.show();
                    }
                });
            }

        });

        //if the info img is clicked
        infoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myInterstitialAd = new InterstitialAd(getBaseContext());
                myInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                AdRequest adRequest = new AdRequest.Builder().build();
                myInterstitialAd.loadAd(adRequest);

                // Closed and failed-to-load both send the same question, so the chat goes on even
                // without an ad. That question is the only text for which replyGenerator sets the
                // flag that opens DialogBox.
                myInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        myInterstitialAd.show();
                    }
                    //after showing ads send a message
                    @Override
                    public void onAdClosed() {
                        sendMessage("Should i give 5 stars for this application ?");
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        sendMessage("Should i give 5 stars for this application ?");
                    }
                });
            }
        });
    }

//methods ----------------------------------------------------
    //if a button inside the enter layout is clicked : send its text
    public void msgBtnClick(View view) {
        // Used as a click handler for the message buttons, so the View passed in is the Button
        // itself.
        Button theBtnClicked = (Button) view;
        //get text from the button
        String btnText = theBtnClicked.getText().toString();
        //send the message
        sendMessage(btnText);

    //change the button text
        Random newRand = new Random();
        // nextInt(10) gives 0 to 9, which covers the ten array indexes. For example, 3 picks "What
        // kind of food you like ?". Each of the ten texts matches a case in replyGenerator, so a
        // button showing one of them always gets a reply.
        int rand = newRand.nextInt(10);
        String newEntry[] = {"Do you have friends ?", "I like this application", "Tell me a joke", "What kind of food you like ?", "Can you be my friend ?", "Hi!", "What do you like to do for fun ?", "How are you ?","What is your name?", "How old are you ?"};

        theBtnClicked.setText(newEntry[rand]);
    }

    public void sendMe(View view){

    }
//code to send message--------------
    //create a message as i want and add it in the layout
    public LinearLayout msgContainer;
    public void sendMessage(String msgToSend) {
        //get current time
        String currentTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
        //find by id
        msgContainer = findViewById(R.id.msgContainer);
//change the text
        final TableRow sender_msg_row = (TableRow) getLayoutInflater().inflate(R.layout.sender_msg_row,
                msgContainer, false);
        // Inflating with the row as parent but false for attach gives the views the row's layout
        // params without adding them. addView places the text at index 0 and the time at index 1,
        // so the time follows the message.
        TextView sender_msg = (TextView) getLayoutInflater().inflate(R.layout.sender_msg_txt,
                sender_msg_row, false);
        TextView sender_msg_time = (TextView) getLayoutInflater().inflate(R.layout.sender_msg_time,
                sender_msg_row, false);
        sender_msg.setText(msgToSend);
        sender_msg_time.setText(currentTime);
        sender_msg_row.addView(sender_msg, 0);
        sender_msg_row.addView(sender_msg_time,1);
        // The sender row is added before the reply is scheduled, so it always appears above its
        // reply.
        msgContainer.addView(sender_msg_row);

        //scroll down
        scrollDown();

        //delay of 0.8 seconde and then reply
        Handler handler = new Handler();
        // The Handler is created on the UI thread and posts to it, so replyGenerator can touch
        // views. The 800 ms delay spaces the reply after the sent message.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                replyGenerator(msgToSend);
            }
        }, 800);
    }

//code to generate a reply ----------
    public void replyGenerator(String theMsg) {

        //stays null if the message has no known reply
        String replyMsg = null;
        boolean sign = false;

        // The match is an exact, case-sensitive string comparison, so text that differs in spacing
        // or punctuation falls through with replyMsg null and sign false.
        switch (theMsg){
            case "Hi!": {
                replyMsg = "Heeeey its nice to see you";
                sign = false;
                break;
            }
            case "What do you like to do for fun ?": {
                replyMsg = "i like to spend time with family and friends";
                sign = false;
                break;
            }
            case "How are you ?": {
                replyMsg = "I'm feeling great actually i just dropped a new video in youtube, hope you go and check it :)";
                sign = false;
                break;
            }
            case "What is your name?": {
                replyMsg = "You dont know my name :O come on youre playing around, its DanTDM but my real name is Daniel Robert Middleton if you know already you are a true fan <3 and and i hope you are subscribed to my channel hahaha :D";
                sign = false;
                break;
            }
            case "How old are you ?": {
                replyMsg = "26 years old";
                sign = false;
                break;
            }
            case "Do you have friends ?": {
                replyMsg = "Hey i always say it if you love me and love my content consider me as your best friend";
                sign = false;
                break;
            }
            case "I like this application": {
                replyMsg = "Ohh really thank you , Can you please give 5 stars <3 .";
                sign = false;
                break;

            }
            case "Tell me a joke": {
                replyMsg = "A snake kid asks his mom, \"Mom, are we poisonous?\" His mother says, \"Why do you want to know?\" The snake kid says, \"because I just bit my tongue.\"";
                sign = false;
                break;

            }
            case "What kind of food you like ?": {
                replyMsg = "Pizzaaaaaaa is the best.";
                sign = false;
                break;

            }
            case "Can you be my friend ?": {
                replyMsg = "i loooooove my fans and i always say it guys";
                sign = false;
                break;

            }
            // The only case that sets sign to true, which makes receiveMessage open DialogBox
            // after showing the reply.
            case "Should i give 5 stars for this application ?": {
                replyMsg = "Yeah sure it would be a great pleasure <3";
                sign = true;
                break;

            }
        }
        // Called even when no case matched, so a receiver row is added with a null reply.
        receiveMessage(replyMsg,sign);
    }

//code to receive a message-------------
    //show a reply and open the dialog box if asked
    public void receiveMessage(String replyMessage, boolean sign){
        //get current time
        String currentTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());
        //change text and create the "received msg"
        TableRow receiver_msg_row = (TableRow) getLayoutInflater().inflate(R.layout.receiver_msg_row,
                msgContainer, false);
        TextView receiver_msg = (TextView) getLayoutInflater().inflate(R.layout.receiver_msg_txt,
                receiver_msg_row, false);
        TextView receiver_msg_time = (TextView) getLayoutInflater().inflate(R.layout.receiver_msg_time,
                receiver_msg_row, false);
        receiver_msg.setText(replyMessage);
        receiver_msg_time.setText(currentTime);

        receiver_msg_row.addView(receiver_msg,0);
        receiver_msg_row.addView(receiver_msg_time,1);
        // msgContainer is the one sendMessage found, so replies land in the same list as the sent
        // messages.
        msgContainer.addView(receiver_msg_row);
        //scroll down
        scrollDown();
        // The dialog starts after the reply row is added, so the reply is already in the chat when
        // the user comes back from DialogBox.
        if (sign == true){
            //go to the dialog Box
            Intent dialog_Box = new Intent(this, DialogBox.class);
            startActivity(dialog_Box);
        }
    }

//code to scroll down----------
    public ScrollView scrollV;
    //scroll down
    public void scrollDown(){

        // Looked up on each call and kept in the field, which the posted Runnable reads when it
        // runs.
        scrollV = findViewById(R.id.scrollV);

        //delay the function
        scrollV.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollV.fullScroll(View.FOCUS_DOWN);
            }
        }, 100);
    }
}
