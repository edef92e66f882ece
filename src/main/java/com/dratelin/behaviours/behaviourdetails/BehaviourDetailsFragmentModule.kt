package com.dratelin.behaviours.behaviourdetails

import dagger.Module

/** The details screen injects nothing of its own: the record comes in its arguments. */
@Module
abstract class BehaviourDetailsFragmentModule
