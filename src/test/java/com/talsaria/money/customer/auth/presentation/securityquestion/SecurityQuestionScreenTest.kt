/*
 * Checks the security-question screen's Next button against a configuration of three questions,
 * two required answers and an input pattern. Answers are typed into the RecyclerView rows. The
 * graph-scoped AuthGraphViewModel shows whether answers were stored, which happens only when the
 * step passes. The test also checks back navigation from the image screen to the questions.
 */
package com.talsaria.money.customer.auth.presentation.securityquestion

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.pref.AppSharePreferences
import com.talsaria.money.customer.auth.databinding.AuthFragmentSecurityQuestionBinding
import com.talsaria.money.customer.auth.presentation.AuthGraphViewModel
import com.talsaria.money.customer.auth.presentation.securityquestion.adapter.SecurityQuestionAdapter
import com.truemoney.tmnphagentnegoapp.customer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.navigation.hostGraph
import stubs.navigation.screen
import stubs.navigation.settle

/** Third-party sign-up, security questions: too few answers, or an answer outside the pattern, keep the screen; enough valid ones lead to the image, and back from the image returns to them. */
@RunWith(RobolectricTestRunner::class)
class SecurityQuestionScreenTest {

    /**
     * Resets configuration to an empty object after each test.
     */
    @After
    fun tearDown() = AppSharePreferences.getInstance().putString("customer_configuration", "{}")

    @Test
    fun theMandatoryCountAndThePatternGateTheAnswers() {
        if (AppSharePreferences.instance == null) AppSharePreferences.instance = AppSharePreferences(RuntimeEnvironment.getApplication())
        // mandatory_registration is 2 and input_regex allows letters and spaces, at least two. So
        // "Central High" and "Rex" pass, while "42" fails for its digits.
        AppSharePreferences.getInstance().putString("customer_configuration", """{"mobile.customer.security_questions":{""" +
            """"questions":[{"question":"First school?","question_local":"First school?"},{"question":"Pet's name?","question_local":"Pet's name?"},""" +
            """{"question":"Home town?","question_local":"Home town?"}],"mandatory_registration":2,"regex":{"input_regex":"^[A-Za-z ]{2,}$"}},""" +
            """"mobile.customer.security_image_urls":["http://127.0.0.1/stub/image-1.png"]}""")
        val navHost = hostGraph(R.xml.auth_navigation_graph, R.id.auth_securityquestionfragment)
        settle()
        val graphModel = ViewModelProvider(navHost.navController.getBackStackEntry(R.id.auth_navigation_graph))[AuthGraphViewModel::class.java]
        // Token and mobile number stand in for what the OTP step would have put on the shared
        // model.
        graphModel.otpExtra.token = "otp-token"
        graphModel.otpExtra.mobileNumber = "0911000741"
        val screen = navHost.screen as SecurityQuestionFragment
        val binding = screen.binding as AuthFragmentSecurityQuestionBinding
        val list = binding.rcvSecurityQuestion
        // Re-measures and lays out the list at a large fixed height before each answer, so the
        // row's view holder can be found. Setting the row's input box text is how the answer
        // reaches the screen.
        fun answer(row: Int, text: String) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 20000)
            (list.findViewHolderForAdapterPosition(row) as SecurityQuestionAdapter.SecurityQuestionViewHolder).binding.inputTextBox.setText(text)
        }

        answer(0, "Central High")
        // Only one of two required answers is given, so Next keeps the screen.
        binding.btnNext.performClick(); settle()
        assertEquals(R.id.auth_securityquestionfragment, navHost.navController.currentDestination?.id)

        answer(1, "42")
        binding.btnNext.performClick(); settle()
        assertEquals(R.id.auth_securityquestionfragment, navHost.navController.currentDestination?.id)
        // A refused answer stores nothing: securityQuestions stays null.
        assertNull(graphModel.securityQuestions)

        answer(1, "Rex")
        binding.btnNext.performClick(); settle()
        assertEquals(R.id.auth_securityimagefragment, navHost.navController.currentDestination?.id)
        // Answers are stored in question order, and the unanswered third question keeps null
        // content.
        assertEquals(listOf("Central High", "Rex", null), graphModel.securityQuestions!!.map { it.answer.content })

        // System back from the image screen pops back to the questions.
        navHost.requireActivity().onBackPressedDispatcher.onBackPressed(); settle()
        assertEquals(R.id.auth_securityquestionfragment, navHost.navController.currentDestination?.id)
    }
}
