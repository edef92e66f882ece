/*
 * Dagger binding that exposes the status bottom sheet as a plain Fragment.
 */
package com.dratelin.bustracking.teacherbussupervisor.studentlog.status

import androidx.fragment.app.Fragment
import dagger.Binds
import dagger.Module

@Module
abstract class StudentTripStatusBottomSheetModule {

    /**
     * No view model is provided, since the sheet reads only its arguments.
     */
    @Binds
    abstract fun bindFragment(fragment: StudentTripStatusBottomSheetFragment): Fragment
}
